/*
 * Coroutine body that returns the text of one PDF page and caches it by index in the activity's
 * pageBookmarks map. A cached entry is returned as is. Otherwise the page and its text page are
 * opened through the Pdfium core, the text is read and stored, and the text page is closed. An
 * out-of-range index, no open document or a zero text-page handle each give an empty string.
 */
package textmode;

import com.test.hftq.reader.textmode.TextModeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.fileio2.FileSession;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GetPageTextJob extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final int pageIndex;
    public final TextModeActivity activity;
    
    public GetPageTextJob(int i, TextModeActivity textModeActivity, Continuation continuation) {
        super(2, continuation);
        this.pageIndex = i;
        this.activity = textModeActivity;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        return ((GetPageTextJob) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new GetPageTextJob(pageIndex, activity, continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        int index = pageIndex;
        // currentPage is the exclusive upper bound: with 5, indexes 0 to 4 pass, while -1 or 5
        // give an empty string.
        if (index >= 0 && index < activity.currentPage) {
            TextModeActivity activity = this.activity;
            // A non-null map entry means the text was loaded before, so the native calls are
            // skipped.
            if (activity.pageBookmarks.get(index) != null) {
                Object obj = activity.pageBookmarks.get(index);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                return obj;
            } else {
                FileSession fileSession = activity.pdfDocument;
                if (fileSession == null) {
                    return "";
                } else {
                    long page = TextModeActivity.getPdfiumCore(activity).openPage(fileSession, index);
                    long pageText = TextModeActivity.getPdfiumCore(activity).openTextPage(fileSession, page);
                    // A zero handle means no text page was opened. Nothing is cached in that case,
                    // so a later call for the same index tries again.
                    if (pageText == 0L) {
                        return "";
                    } else {
                        String textOfPage = TextModeActivity.getPdfiumCore(activity).nativeGetText(pageText);
                        // The text page is closed only after its text has been copied into a Java
                        // string.
                        TextModeActivity.getPdfiumCore(activity).closeTextPage(pageText);
                        // Caching before returning lets later requests for this index come
                        // straight from the map.
                        activity.pageBookmarks.put(index, textOfPage);
                        Intrinsics.checkNotNull(textOfPage);
                        String text = textOfPage;
                        return text;
                    }
                }
            }
        } else {
            return "";
        }
    }
}
