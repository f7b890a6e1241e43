/*
 * Coroutine body that closes the activity's open PDF document through the activity's Pdfium core.
 * invoke uses create to build a fresh copy bound to the given continuation, then runs
 * invokeSuspend on it once with Unit. The result is Unit whether or not a document was open.
 */
package textmode;

import com.test.hftq.reader.textmode.TextModeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.fileio2.FileSession;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CloseDocumentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final TextModeActivity activity;
    
    public CloseDocumentJob(TextModeActivity textModeActivity, Continuation continuation) {
        super(2, continuation);
        activity = textModeActivity;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CloseDocumentJob) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The copy carries the same activity, so each run acts on that activity's current
        // pdfDocument.
        return new CloseDocumentJob(activity, continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        // If the resumed value is a failure result, it is rethrown here before any work is done.
        ResultKt.throwOnFailure(object);
        TextModeActivity textModeActivity = activity;
        FileSession fileSession = textModeActivity.pdfDocument;
        // With no session open there is nothing to close, and the call into the core is skipped.
        if (fileSession == null) {
            return Unit.INSTANCE;
        } else {
            TextModeActivity.getPdfiumCore(textModeActivity).closeDocument(fileSession);
            return Unit.INSTANCE;
        }
    }
}
