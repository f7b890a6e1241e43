/*
 * Function0 bound to the PDF reader activity, with the mode fixed at construction. Modes 0 to 6
 * and the default look up one view by resource id and cast it: group, two images, edit view,
 * toolbar, thumbnail list, text view or PDF view. Mode 7 finishes the activity, 8 launches the
 * pdfLoadCoroutine block and 9 expands the edit view, each returning Unit.
 */
package app.reader;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import com.github.barteksc.pdfviewer.PDFView;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.reader.view.PDFEditView;
import com.test.hftq.reader.view.PDFToolbar;

public final class PdfViewLookup implements Function0 {
    public final int mode;
    public final PDFReaderActivity activity;

    public PdfViewLookup(PDFReaderActivity pDFReaderActivity, int i) {
        this.mode = i;
        this.activity = pDFReaderActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PDFReaderActivity pDFReaderActivity = this.activity;
        // Case order does not matter; any mode not listed, including negative values, falls
        // through to the PDFView lookup.
        switch (this.mode) {
            case 1:
                boolean z = PDFReaderActivity.sInstanceActive;
                // findViewById returns null when the id is not in the current layout, so these
                // lookups only work after the content view is set.
                return (ImageView) pDFReaderActivity.findViewById(2131362501);
            case 3:
                boolean z2 = PDFReaderActivity.sInstanceActive;
                return (PDFEditView) pDFReaderActivity.findViewById(2131362420);
            case 5:
                boolean z3 = PDFReaderActivity.sInstanceActive;
                return (RecyclerView) pDFReaderActivity.findViewById(2131362476);
            case 6:
                boolean z4 = PDFReaderActivity.sInstanceActive;
                return (TextView) pDFReaderActivity.findViewById(2131362618);
            case 7:
                boolean z5 = PDFReaderActivity.sInstanceActive;
                pDFReaderActivity.finish();
                return unit;
            case 8:
                boolean z6 = PDFReaderActivity.sInstanceActive;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(pDFReaderActivity), null, 0, PdfLoadCoroutine.pdfLoadCoroutineBlock(pDFReaderActivity), 3);
                return unit;
            case 9:
                boolean z7 = PDFReaderActivity.sInstanceActive;
                PDFEditView editView = pDFReaderActivity.getEditView();
                int i = PDFEditView.defaultState;
                editView.expand(true);
                return unit;
            case 4:
                boolean z8 = PDFReaderActivity.sInstanceActive;
                return (PDFToolbar) pDFReaderActivity.findViewById(2131362427);
            case 0:
                boolean z9 = PDFReaderActivity.sInstanceActive;
                return (Group) pDFReaderActivity.findViewById(2131362175);
            case 2:
                boolean z10 = PDFReaderActivity.sInstanceActive;
                return (ImageView) pDFReaderActivity.findViewById(2131362499);
            default:
                boolean z11 = PDFReaderActivity.sInstanceActive;
                return (PDFView) pDFReaderActivity.findViewById(2131362417);
        }
    }
}
