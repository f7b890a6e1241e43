package merging;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog that the file sheet's btn_detail_merge_dialog (FileListFragment, FileMenuClickListener kind 3)
 * shows with the file's path under "FILE_PATH". What it shows is not known from its callers: only the members
 * the callers use are written, like SplitDialog's.
 */
public class MergeDialog extends DialogFragment {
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
