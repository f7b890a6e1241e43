/*
 * Coroutine body that fills two shared IntRef holders for a page. widthHolder gets the result of
 * pdfium.i and heightHolder that of pdfium.h, both for the PageMode's document and page index. The
 * PdfiumCore comes from RBApplication.lazyComponent; when that value is null, the holders get 1414
 * and 1000. invoke ignores invokeSuspend's return value and always gives Unit.
 */
package app.split;

import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.application.RBApplication;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.pages.PageMode;
import kotlin.ResultKt;

public final class ScreenSizeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntRef widthHolder;
    public final PageMode pageMode;
    public final IntRef heightHolder;

    public ScreenSizeLoader(IntRef widthHolder, PageMode pageMode, IntRef heightHolder, Continuation continuation) {
        super(2, continuation);
        this.widthHolder = widthHolder;
        this.pageMode = pageMode;
        this.heightHolder = heightHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ScreenSizeLoader loader = (ScreenSizeLoader) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create passes the same IntRef objects on, so writes made by the new instance reach
        // whoever holds them.
        PageMode pageMode = this.pageMode;
        IntRef heightHolder = this.heightHolder;
        return new ScreenSizeLoader(this.widthHolder, pageMode, heightHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // lazyComponent is read once here, so both size calls below use the same instance or both
        // fall back together.
        PdfiumCore pdfium = (PdfiumCore) RBApplication.lazyComponent.getValue();
        PageMode pageMode = this.pageMode;
        int width = pdfium != null ? pdfium.i(pageMode.document, pageMode.pageIndex) : 1414;
        this.widthHolder.element = width;
        int height = pdfium != null ? pdfium.h(pageMode.document, pageMode.pageIndex) : 1000;
        this.heightHolder.element = height;
        return Unit.INSTANCE;
    }
}
