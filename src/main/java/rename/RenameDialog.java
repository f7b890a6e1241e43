package rename;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog that the file sheet's btn_detail_rename (FileListFragment, FileActionClickListener kind 2) shows
 * with the file's path as a one-element array under "FILE_PATH" (the form that takes several files). What it
 * shows is not known from its callers (its package also holds RenameEditorListener, an input's editor action):
 * only the members the callers use are written, like SplitDialog's.
 */
public class RenameDialog extends DialogFragment {
    /** The callers' name for setArguments. */
    public final void N(android.os.Bundle arguments) {
        setArguments(arguments);
    }

    /** The callers' name for show, unless the screen's state is saved; the tag is null at every call. */
    public final void V(androidx.fragment.app.FragmentManager manager, String tag) {
        if (!manager.isStateSaved()) {
            show(manager, tag);
        }
    }
}
