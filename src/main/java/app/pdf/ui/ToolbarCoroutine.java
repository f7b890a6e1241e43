/*
 * Runs PDFToolbar.applyMode with the integer received as the first argument of i. Each call to i
 * creates a fresh instance through j, which stores that integer in page along with the
 * continuation. It then runs l on that instance, so page is never shared between calls.
 */
package app.pdf.ui;

import com.test.hftq.reader.view.PDFToolbar;

public final class ToolbarCoroutine extends Ha.j implements Na.e_2 {

    public int page;

    public final PDFToolbar toolbar;

    public ToolbarCoroutine(PDFToolbar toolbar, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.toolbar = toolbar;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        kotlin.Unit unit = Ba.o_2.a;
        ((ToolbarCoroutine) j((kotlin.coroutines.Continuation) p1, ((Number) p0).intValue())).l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation p0, Object p1) {
        ToolbarCoroutine coroutine = new ToolbarCoroutine(toolbar, p0);
        coroutine.page = ((Number) p1).intValue();
        return coroutine;
    }

    @Override
    public final Object l(Object p0) {
        n8.a_2.w(p0);
        final int mode = page;
        PDFToolbar.applyMode(toolbar, mode);
        return Ba.o_2.a;
    }
}
