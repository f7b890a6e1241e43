/*
 * Suspend lambda that takes an Int step and rearranges the PDF reader's controls for it. create
 * stores the step on a fresh instance. invokeSuspend then sets the PDF view's j0 flag, may call
 * its w method, and shows or hides the page indicator, edit view, edit group and thumbnail list.
 * Steps 0 to 3 each have a layout, and any other value changes nothing.
 */
package app.reader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.prefs.Prefs;
import kotlin.ResultKt;
import com.test.hftq.reader.PDFReaderActivity;

public final class ViewModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the Number argument, so invoke needs a Number in the position a coroutine
     * scope would take.
     */
    public int step;
    public final PDFReaderActivity activity;

    public ViewModeCoroutine(PDFReaderActivity pDFReaderActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = pDFReaderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModeCoroutine) create(((Number) obj).intValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ViewModeCoroutine viewModeCoroutine = new ViewModeCoroutine(this.activity, continuation2);
        viewModeCoroutine.step = ((Number) obj).intValue();
        return viewModeCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = this.step;
        PDFReaderActivity pDFReaderActivity = this.activity;
        switch (i) {
            // Step 0 sets j0 to true and hides all four panels (8 is GONE).
            case 0:
                boolean z = PDFReaderActivity.sInstanceActive;
                pDFReaderActivity.getPdfView().j0 = true;
                pDFReaderActivity.getPageIndicator().setVisibility(8);
                pDFReaderActivity.getEditView().setVisibility(8);
                pDFReaderActivity.getEditGroup().setVisibility(8);
                pDFReaderActivity.getThumbnailList().setVisibility(8);
                break;
            // Step 1 shows the edit view expanded and scrolls the thumbnails to the current page,
            // showing them only for more than one page. The tip indicator shows only while
            // sInstanceActive is false and fewer than 3 tip clicks are stored: a count of 2 shows
            // it, 3 hides it.
            case 1:
                boolean z2 = PDFReaderActivity.sInstanceActive;
                pDFReaderActivity.getEditView().setVisibility(0);
                pDFReaderActivity.getEditView().expand(true);
                pDFReaderActivity.getPageIndicator().setVisibility(!PDFReaderActivity.sInstanceActive && Prefs.getInt(0, "KEY_TIP_CLICKED_COUNT") < 3 ? 0 : 8);
                pDFReaderActivity.getPdfView().j0 = true;
                pDFReaderActivity.getPdfView().w();
                pDFReaderActivity.getEditGroup().setVisibility(8);
                pDFReaderActivity.getThumbnailList().scrollToPosition(pDFReaderActivity.getPdfView().getCurrentPage());
                pDFReaderActivity.getThumbnailList().setVisibility(pDFReaderActivity.getPdfView().getPageCount() > 1 ? 0 : 8);
                break;
            // Matches step 0 except that j0 is set to false.
            case 2:
                boolean z3 = PDFReaderActivity.sInstanceActive;
                pDFReaderActivity.getPageIndicator().setVisibility(8);
                pDFReaderActivity.getPdfView().j0 = false;
                pDFReaderActivity.getEditView().setVisibility(8);
                pDFReaderActivity.getEditGroup().setVisibility(8);
                pDFReaderActivity.getThumbnailList().setVisibility(8);
                break;
            // Leaves j0 as it was, calls w, hides the indicator, group and thumbnails, and shows
            // the edit view without expanding it.
            case 3:
                boolean z4 = PDFReaderActivity.sInstanceActive;
                pDFReaderActivity.getPageIndicator().setVisibility(8);
                pDFReaderActivity.getPdfView().w();
                pDFReaderActivity.getEditGroup().setVisibility(8);
                pDFReaderActivity.getThumbnailList().setVisibility(8);
                pDFReaderActivity.getEditView().setVisibility(0);
                break;
        }
        return Unit.INSTANCE;
    }
}
