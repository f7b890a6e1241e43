/*
 * Dispatches a click by the type code set at construction, reading the three loosely typed fields
 * differently for each code. Code 0 checks a rename typed into a RenameBottomSheet and starts
 * FileValidationCoroutine on that sheet's lifecycle scope. Code 1 compares a name typed for a
 * SplitDialog with the file's base name and starts FileRecordCheckCoroutine on GlobalScope when it
 * changed. Any other code dismisses a FileListFragment and starts PrintOrCompressJob. The objects
 * must match the code, or the casts in onClick throw ClassCastException at click time.
 */
package app.files.rename;

import coroutines.CoroutineLauncher;

import android.content.Context;
import android.content.res.Resources;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import app.docs.DocFilesKt;
import app.file.check.FileRecordCheckCoroutine;
import app.file.check.SplitDialog;
import app.printing2.FileListFragment;
import app.printing2.PrintOrCompressJob;

import strings.StringUtils;

import com.test.hftq.R;
import com.test.hftq.bean.FileRecord;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    /**
     * The EditText read for codes 0 and 1, or the FileListFragment for any other code.
     */
    public final Object target;
    /**
     * RenameBottomSheet for code 0, SplitDialog for code 1, otherwise the Pair handed to
     * PrintOrCompressJob.
     */
    public final Object owner;
    /**
     * Root view of the sheet for code 0, the FileRecord for code 1, otherwise the String handed to
     * PrintOrCompressJob.
     */
    public final Object extra;
    public final File file;

    public ActionClickListener(Object target, Object owner, Object extra, File file, int type) {
        this.type = type;
        this.target = target;
        this.owner = owner;
        this.extra = extra;
        this.file = file;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EditText editText = (EditText) this.target;
                String newName = editText.getText().toString();
                int length = newName.length();
                Object rootView = this.extra;
                Object sheet = this.owner;
                // Only a zero-length name is rejected here; a name of only spaces has length above
                // zero and goes on to validation.
                if (length == 0) {
                    Resources resources = ((RenameBottomSheet) sheet).getResources();
                    Resources.Theme theme = ((RenameBottomSheet) sheet).requireContext().getTheme();
                    // Marks the empty field by swapping its background drawable and vibrating for
                    // 300 ms; nothing is launched, so the sheet stays open.
                    editText.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.et_single, theme));
                    Context context = ((View) rootView).getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
                    if (vibrator != null) {
                        vibrator.vibrate(300L);
                        return;
                    }
                    return;
                }
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope((RenameBottomSheet) sheet), null, 0, FileValidationCoroutine.fileValidationCoroutine(this.file, newName, (RenameBottomSheet) sheet, editText, (View) rootView), 3);
                return;
            case 1:
                String enteredName = ((EditText) this.target).getText().toString();
                File file = this.file;
                boolean areEqual = Intrinsics.areEqual(enteredName, DocFilesKt.getBaseName(file));
                Object dialog = this.owner;
                // An unchanged name needs no work, so the dialog just closes.
                if (areEqual) {
                    ((SplitDialog) dialog).close();
                    return;
                }
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                // The new path is the absolute path with the base name replaced by the typed name;
                // GlobalScope keeps the check running after the dialog closes on the next line.
                CoroutineLauncher.launch(GlobalScope.INSTANCE, null, 0, FileRecordCheckCoroutine.fileRecordCheckCoroutine(file, StringUtils.replaceName(absolutePath, DocFilesKt.getBaseName(file), enteredName), (FileRecord) this.extra), 3);
                ((SplitDialog) dialog).close();
                return;
            default:
                FileListFragment fileListFragment = (FileListFragment) this.target;
                // The fragment is dismissed before the job starts, and the job still receives the
                // fragment itself.
                fileListFragment.dismiss();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fileListFragment), null, 0, PrintOrCompressJob.printOrCompressJob((Pair) this.owner, (String) this.extra, fileListFragment, this.file), 3);
                return;
        }
    }

    /**
     * Fixes the code to 1, so the objects must be the SplitDialog pairing that branch casts to.
     */
    public ActionClickListener(EditText editText, File file, SplitDialog splitDialog, FileRecord fileRecord) {
        this.type = 1;
        this.target = editText;
        this.file = file;
        this.owner = splitDialog;
        this.extra = fileRecord;
    }
}
