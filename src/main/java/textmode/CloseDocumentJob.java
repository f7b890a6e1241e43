package textmode;

import com.test.hftq.reader.textmode.TextModeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.fileio2.FileSession;

import results.ResultChecks;

import suspending.SuspendBlock;

/**
 * Coroutine body that closes the activity's document if one was opened.
 */
public final class CloseDocumentJob extends SuspendBlock implements Function2 {
    
    public final TextModeActivity activity;
    
    public CloseDocumentJob(TextModeActivity textModeActivity, Continuation continuation) {
        super(2, continuation);
        activity = textModeActivity;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CloseDocumentJob) create((Continuation) object2, (CoroutineScope) object)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation create(Continuation continuation, Object object) {
        // Each run gets a fresh job bound to the same activity.
        return new CloseDocumentJob(activity, continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        ResultChecks.throwOnFailure(object);
        TextModeActivity textModeActivity = activity;
        FileSession fileSession = textModeActivity.pdfDocument;
        // Nothing open means nothing to close; the result is Unit either way.
        if (fileSession == null) {
            return Unit.INSTANCE;
        } else {
            TextModeActivity.getPdfiumCore(textModeActivity).closeDocument(fileSession);
            return Unit.INSTANCE;
        }
    }
}
