package app.reader;

import app.base.Unit;
import app.coroutines.Continuation2;
import app.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.helpers.BaseActivity;
import app.util.ResultKt;
import com.test.hftq.reader.PDFReaderActivity;

/**
 * Coroutine that ends the reader after a failure. It has no retry path.
 */
public final class ExitReaderCoroutine extends SuspendLambda implements Function2 {
    public final PDFReaderActivity activity;

    public ExitReaderCoroutine(PDFReaderActivity pDFReaderActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = pDFReaderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExitReaderCoroutine) create((Continuation2) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new ExitReaderCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PDFReaderActivity pDFReaderActivity = this.activity;
        // The error is shown and the splash dismissed before finish().
        pDFReaderActivity.showErrorRes(2131951891);
        BaseActivity.dismissSplash(pDFReaderActivity);
        pDFReaderActivity.finish();
        return Unit.INSTANCE;
    }
}
