/*
 * Coroutine body that reports the page count of the activity's open PDF document as a boxed
 * Integer. invoke creates a copy bound to the given continuation and runs invokeSuspend on it
 * directly. When no document is open, the count is 0 and the Pdfium core is not called.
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

public final class GetPageCountJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TextModeActivity it;

    public GetPageCountJob(TextModeActivity textModeActivity, Continuation continuation) {
        super(2, continuation);
        it = textModeActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((GetPageCountJob) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new GetPageCountJob(it, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        TextModeActivity textModeActivity = it;
        FileSession fileSession = textModeActivity.pdfDocument;
        if (fileSession == null) {
            // A missing document reads as zero pages, not as an error, so callers cannot tell it
            // apart from an empty file.
            return new Integer(0);
        }
        int count = TextModeActivity.getPdfiumCore(textModeActivity).getPageCount(fileSession);
        return new Integer(count);
    }
}
