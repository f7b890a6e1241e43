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
}
