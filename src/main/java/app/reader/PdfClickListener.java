/*
 * Click listener whose mode, fixed at construction, picks one of four actions on the PDF reader
 * activity. Mode 0 launches the ToggleStateTask block in the activity's lifecycle scope. Mode 1
 * dismisses the page tip. Mode 2 sends empty message 4 and any other mode sends empty message 3 to
 * the PDF view's handler B.
 */
package app.reader;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineLauncher;
import app.prefs.Prefs;
import com.test.hftq.reader.PDFReaderActivity;

public final class PdfClickListener implements View.OnClickListener {
    public final int mode;
    public final PDFReaderActivity activity;

    public PdfClickListener(PDFReaderActivity pDFReaderActivity, int i) {
        this.mode = i;
        this.activity = pDFReaderActivity;
    }

    @Override
    public final void onClick(View view) {
        PDFReaderActivity pDFReaderActivity = this.activity;
        switch (this.mode) {
            case 0:
                boolean z = PDFReaderActivity.sInstanceActive;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(pDFReaderActivity), null, 0, ToggleStateTask.toggleStateTaskBlock(pDFReaderActivity), 3);
                return;
            case 1:
                boolean z2 = PDFReaderActivity.sInstanceActive;
                // Hides the page indicator, sets the static sInstanceActive to true and raises the
                // stored tip click count by one. ViewModeCoroutine step 1 stops showing the
                // indicator once sInstanceActive is true or that count reaches 3.
                pDFReaderActivity.getPageIndicator().setVisibility(8);
                PDFReaderActivity.sInstanceActive = true;
                Prefs.putInt(Prefs.getInt(0, "KEY_TIP_CLICKED_COUNT") + 1, "KEY_TIP_CLICKED_COUNT");
                return;
            case 2:
                boolean z3 = PDFReaderActivity.sInstanceActive;
                Handler handler = pDFReaderActivity.getPdfView().B;
                // Nothing is sent when B is null.
                if (handler != null) {
                    handler.sendEmptyMessage(4);
                    return;
                }
                return;
            default:
                boolean z4 = PDFReaderActivity.sInstanceActive;
                Handler handler2 = pDFReaderActivity.getPdfView().B;
                if (handler2 != null) {
                    handler2.sendEmptyMessage(3);
                    return;
                }
                return;
        }
    }
}
