/*
 * Rename dialog whose whole setup happens in onViewCreated. It reads the path from its arguments,
 * finds that file's entry in the index held by DocsStore.state, and wires the buttons. Arguments
 * must be set through N before the dialog is shown, because the lookup reads them when the view is
 * made. The show helpers skip showing once the manager has saved its state, while close dismisses
 * even after that.
 */
package app.file.check;

import androidx.fragment.app.DialogFragment;

/**
 * The rename dialog that the file menus (FileMenuClickListener case 2, ToolbarLazyTask case 1) show
 * with the file's path under "FILE_PATH"; its input's confirm (app.files.rename.ActionClickListener
 * type 1) closes it. Only the members the compiled callers use are written.
 * It shows the file's base name in an input (layout dialog_rename); Cancel closes it (ClickDispatcher
 * kind 10), OK hands the input, the file, the dialog and the file's record to ActionClickListener
 * type 1, which renames the file and its record unless the name is unchanged.
 */
public class SplitDialog extends DialogFragment {
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return inflater.inflate(com.test.hftq.R.layout.dialog_rename, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        android.os.Bundle arguments = getArguments();
        // Missing arguments give a null path, which matches no entry.
        String path = arguments != null ? arguments.getString("FILE_PATH") : null;
        // The entry of the index whose file has this absolute path (as the file sheets look it up).
        kotlin.Pair entry = null;
        // The state's value is a Triple whose second element is a collection of (File, FileRecord)
        // pairs; values of any other shape fail these casts.
        for (Object item : (Iterable) ((kotlin.Triple) app.filescan.DocsStore.state.getValue()).getSecond()) {
            if (((java.io.File) ((kotlin.Pair) item).getFirst()).getAbsolutePath().equals(path)) {
                entry = (kotlin.Pair) item;
                break;
            }
        }
        // Cancel is wired before the lookup, so it closes the dialog even when no entry is found.
        view.findViewById(com.test.hftq.R.id.renameCancelBtn).setOnClickListener(new app.files.rename.ClickDispatcher(this, 10));
        if (entry == null) {
            // With no match the input stays empty and the OK button gets no listener.
            return;
        }
        java.io.File file = (java.io.File) entry.getFirst();
        android.widget.EditText input = view.findViewById(com.test.hftq.R.id.renameInput);
        input.setText(app.docs.DocFilesKt.getBaseName(file));
        // The base name is selected and focused, so typing replaces it at once.
        input.selectAll();
        input.requestFocus();
        view.findViewById(com.test.hftq.R.id.renameConfirmBtn).setOnClickListener(
                new app.files.rename.ActionClickListener(input, file, this, (com.test.hftq.bean.FileRecord) entry.getSecond()));
    }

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
        // Showing after the state is saved would throw, so the call is skipped then and the dialog
        // does not appear.
        if (!manager.isStateSaved()) {
            show(manager, tag);
        }
    }
}
