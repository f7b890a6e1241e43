/*
 * Variant of the rename sheet that does the same DocsStore lookup by FILE_PATH, title setup and
 * input focus. It uses listener code 0 for the editor action and checkbox, and hands button wiring
 * to ButtonBindCoroutine, which also receives the subtitle view and the raw path argument.
 * hideKeyboardAndDismiss hides the keyboard and dismisses without logging.
 */
package app.files.rename;

import coroutines.CoroutineLauncher;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.docs.DocFilesKt;
import app.filescan.DocsStore;
import app.helpers.BaseBottomSheetFragment;

import com.test.hftq.R;

import java.io.File;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class RenameDialogFragment extends BaseBottomSheetFragment {
    public String pendingPath;

    public RenameDialogFragment() {
        super(R.layout.fragment_rename);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Back presses and outside taps do not dismiss this sheet.
        setCancelable(false);
        super.onViewCreated(view, bundle);
        View titleView = view.findViewById(R.id.sheetTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        TextView title = (TextView) titleView;
        View subtitleView = view.findViewById(R.id.sheetSubtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(...)");
        TextView subtitle = (TextView) subtitleView;
        Bundle arguments = getArguments();
        // getArguments is null when the fragment was created without a bundle, which leaves
        // filePath null.
        String filePath = arguments != null ? arguments.getString("FILE_PATH") : null;
        // Look up the entry whose file matches the path passed in the arguments.
        Iterator it = ((Iterable) ((Triple) DocsStore.state.getValue()).getSecond()).iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((File) ((Pair) next).getFirst()).getAbsolutePath(), filePath)) {
                match = next;
                break;
            }
        }
        Pair fileEntry = (Pair) match;
        // A null file leaves the layout's title and subtitle text in place but is still passed to
        // ButtonBindCoroutine.
        File file = fileEntry != null ? (File) fileEntry.getFirst() : null;
        EditText editText = (EditText) view.findViewById(R.id.renameInput);
        editText.requestFocus();
        editText.setOnEditorActionListener(new EditorActionListener(this, 0));
        if (file != null) {
            title.setText(DocFilesKt.getBaseName(file));
            subtitle.setText(getString(R.string.rename_description));
        }
        ((CheckBox) view.findViewById(R.id.renameConfirmCheck)).setOnCheckedChangeListener(new CheckChangeListener(editText, 0));
        // filePath is passed on as read from the arguments, even when no stored entry matched it.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, ButtonBindCoroutine.buttonBindCoroutine(file, view, this, editText, subtitle, filePath), 3);
    }

    // Hides the soft keyboard before dismissing the sheet.
    public final void hideKeyboardAndDismiss() {
        Context context = getContext();
        InputMethodManager inputMethodManager = null;
        Object systemService = context != null ? context.getSystemService("input_method") : null;
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        }
        if (inputMethodManager != null) {
            Dialog dialog = getDialog();
            View currentFocus;
            // The window token comes from the dialog's focused view and is null when there is no
            // dialog or no focus; flag 2 is HIDE_NOT_ALWAYS.
            inputMethodManager.hideSoftInputFromWindow((dialog == null || (currentFocus = dialog.getCurrentFocus()) == null) ? null : currentFocus.getWindowToken(), 2);
        }
        dismiss();
    }
}
