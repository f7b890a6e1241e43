/*
 * Suspend lambda of arity 2 that shows an error message from a string resource, calls
 * BaseActivity.dismissSplash and finishes the PDF reader activity. invoke builds a fresh instance
 * through create and runs invokeSuspend with Unit. The body has no suspension point, so one call
 * completes it.
 */
package app.reader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.helpers.BaseActivity;
import kotlin.ResultKt;
import com.test.hftq.reader.PDFReaderActivity;

/**
 * Coroutine that ends the reader once its edits are saved (pdfLoadCoroutine's last step).
 */
public final class ExitReaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity is the only captured state, and create passes it on to every new instance.
     */
    public final PDFReaderActivity activity;

    public ExitReaderCoroutine(PDFReaderActivity pDFReaderActivity, Continuation continuation2) {
        // Arity 2 matches Function2: a coroutine scope plus the continuation.
        super(2, continuation2);
        this.activity = pDFReaderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExitReaderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ExitReaderCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown here, so the exit steps run only on
        // a successful start.
        ResultKt.throwOnFailure(obj);
        PDFReaderActivity pDFReaderActivity = this.activity;
        // The message is shown and the loading dialog dismissed before finish().
        pDFReaderActivity.showErrorRes(2131951891);
        BaseActivity.dismissSplash(pDFReaderActivity);
        pDFReaderActivity.finish();
        return Unit.INSTANCE;
    }
}
