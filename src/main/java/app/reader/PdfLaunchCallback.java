/*
 * Activity-result callback for the PDF reader, with the mode fixed at construction. Mode 0
 * receives a Uri and any other mode receives an ActivityResult. Each path ends by launching a task
 * block in the activity's lifecycle scope, or by doing nothing.
 */
package app.reader;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.collections.Intrinsics;
import coroutines.CoroutineLauncher;
import app.helpers.BaseActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.test.hftq.reader.PDFReaderActivity;

public final class PdfLaunchCallback implements ActivityResultCallback {
    public final int mode;
    public final PDFReaderActivity activity;

    public PdfLaunchCallback(PDFReaderActivity pDFReaderActivity, int i) {
        this.mode = i;
        this.activity = pDFReaderActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        PDFReaderActivity pDFReaderActivity = this.activity;
        switch (this.mode) {
            case 0:
                final Uri uri = (Uri) obj;
                boolean z = PDFReaderActivity.sInstanceActive;
                // With a null Uri, edit mode is reset to 0 and the SetLoadingTask block is
                // launched only when the PDF view's M or O is null; otherwise nothing happens.
                if (uri == null) {
                    PDFView pdfView = pDFReaderActivity.getPdfView();
                    if (pdfView.M == null || pdfView.O == null) {
                        pDFReaderActivity.getPdfView().setEditMode(0);
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(pDFReaderActivity), null, 0, SetLoadingTask.setLoadingTaskBlock(pDFReaderActivity), 3);
                        return;
                    }
                    return;
                }
                // With a Uri, a resume action is scheduled before the LoadBitmapTask block is
                // launched with that Uri.
                BaseActivity.scheduleResumeAction(pDFReaderActivity);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(pDFReaderActivity), null, 0, LoadBitmapTask.loadBitmapTaskBlock(pDFReaderActivity, uri), 3);
                return;
            default:
                final ActivityResult activityResult = (ActivityResult) obj;
                boolean z2 = PDFReaderActivity.sInstanceActive;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // -1 is RESULT_OK; any other result code, such as a cancel, launches nothing.
                if (activityResult.getResultCode() == -1) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(pDFReaderActivity), null, 0, ResetViewTask.resetViewTaskBlock(pDFReaderActivity), 3);
                    return;
                }
                return;
        }
    }
}
