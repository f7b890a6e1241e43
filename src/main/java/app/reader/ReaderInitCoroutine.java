/*
 * Suspend lambda whose whole body calls BaseActivity.scheduleResumeAction on the PDF reader
 * activity. invoke makes a fresh instance through create and runs it with Unit, and a failure
 * value passed in is rethrown before anything else.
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

public final class ReaderInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFReaderActivity activity;

    /**
     * The activity is the only captured state, and create copies it into each new instance, so
     * every start gets its own continuation.
     */
    public ReaderInitCoroutine(PDFReaderActivity pDFReaderActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = pDFReaderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReaderInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReaderInitCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseActivity.scheduleResumeAction(this.activity);
        return Unit.INSTANCE;
    }
}
