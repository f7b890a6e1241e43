/*
 * Coroutine body that yields an Integer for the page-selection screen. It gives 0 when the
 * activity has no open pdfDocument, and otherwise the boxed result of pdfium().g on that document.
 * As with the other loaders here, invoke makes a fresh copy through create and runs it with Unit.
 */
package app.split;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.fileio2.FileSession;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.tools.split.SplitSelectPageActivity;

public final class PageCountLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplitSelectPageActivity activity;

    public PageCountLoader(SplitSelectPageActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((PageCountLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Carries only the activity over, since the document is read from it anew on each run.
        return new PageCountLoader(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SplitSelectPageActivity activity = this.activity;
        FileSession document = activity.pdfDocument;
        // With no document yet, the method returns 0 and never calls into the library with null.
        if (document == null) {
            return new Integer(0);
        }
        int pageCount = activity.pdfium().g(document);
        return new Integer(pageCount);
    }
}
