package app.split;

import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.application.RBApplication;

import app.collections.IntRef;
import app.coroutines.Continuation2;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.coroutines.CoroutineScope;
import app.data.Unit;
import app.pages.PageMode;
import app.results.ResultUtils;

/**
 * Computes width and height for a page mode and writes them into the two shared IntRef holders.
 */
public final class ScreenSizeLoader extends SuspendLambda implements Function2 {
    public final IntRef widthHolder;
    public final PageMode pageMode;
    public final IntRef heightHolder;

    public ScreenSizeLoader(IntRef widthHolder, PageMode pageMode, IntRef heightHolder, Continuation2 continuation) {
        super(2, continuation);
        this.widthHolder = widthHolder;
        this.pageMode = pageMode;
        this.heightHolder = heightHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The body's own result is discarded. invoke always returns Unit.
        ScreenSizeLoader loader = (ScreenSizeLoader) create((Continuation2) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        PageMode pageMode = this.pageMode;
        IntRef heightHolder = this.heightHolder;
        return new ScreenSizeLoader(this.widthHolder, pageMode, heightHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        PdfiumCore pdfium = (PdfiumCore) RBApplication.lazyComponent.getValue();
        PageMode pageMode = this.pageMode;
        // Without a pdfium instance, fixed fallbacks are used, for example width 1414 and height
        // 1000. Width is written before height is computed.
        int width = pdfium != null ? pdfium.i(pageMode.width, pageMode.height) : 1414;
        this.widthHolder.element = width;
        int height = pdfium != null ? pdfium.h(pageMode.width, pageMode.height) : 1000;
        this.heightHolder.element = height;
        return Unit.INSTANCE;
    }
}
