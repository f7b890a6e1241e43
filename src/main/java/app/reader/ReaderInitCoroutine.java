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
 * Coroutine body that only schedules the activity's resume action.
 */
public final class ReaderInitCoroutine extends SuspendLambda implements Function2 {
    public final PDFReaderActivity activity;

    public ReaderInitCoroutine(PDFReaderActivity pDFReaderActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = pDFReaderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so no state carries over between runs.
        return ((ReaderInitCoroutine) create((Continuation2) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new ReaderInitCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseActivity.scheduleResumeAction(this.activity);
        return Unit.INSTANCE;
    }
}
