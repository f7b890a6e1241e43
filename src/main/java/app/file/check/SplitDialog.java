package app.file.check;

import androidx.fragment.app.DialogFragment;

/**
 * The rename dialog that the file menus (FileMenuClickListener case 2, ToolbarLazyTask case 1) show
 * with the file's path under "FILE_PATH"; its input's confirm (app.files.rename.ActionClickListener
 * type 1) closes it. Only the members the compiled callers use are written.
 */
public class SplitDialog extends DialogFragment {
    /** Closes the dialog, also after the state is saved (the rename goes on in the global scope). */
    public final void close() {
        dismissAllowingStateLoss();
    }

    /** The callers' (ToolbarLazyTask case 1) name for setArguments. */
    public final void N(android.os.Bundle arguments) {
        setArguments(arguments);
    }

    /**
     * Shown from the reader's file sheet (FileDetailDialog's rename button, FileActionListener) the way its
     * bottom sheets are: only while the manager's state is not saved; the second argument is unused.
     */
    public final void showSafely(androidx.fragment.app.FragmentManager manager, Object unused) {
        V(manager, null);
    }

    /** The callers' (ToolbarLazyTask case 1) name for show, unless the screen's state is saved. */
    public final void V(androidx.fragment.app.FragmentManager manager, String tag) {
        if (!manager.isStateSaved()) {
            show(manager, tag);
        }
    }
}
