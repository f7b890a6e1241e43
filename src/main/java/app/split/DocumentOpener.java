/*
 * Coroutine body that opens the document for the page-selection screen. It looks up the entry
 * whose file's absolute path equals filePath in the list held by DocsStore.state, opens that file
 * read-only, and passes the descriptor and the activity's password to the activity's PdfiumCore.
 * The result of that call becomes the coroutine's result; null means the path was not listed or
 * opening failed.
 */
package app.split;

import android.os.ParcelFileDescriptor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import app.collections.Intrinsics;
import app.filescan.DocsStore;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.tools.split.SplitSelectPageActivity;

import java.io.File;
import java.util.Iterator;

public final class DocumentOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplitSelectPageActivity activity;
    public final String filePath;

    /**
     * Arity 2 matches the (scope, continuation) shape of Function2.
     */
    public DocumentOpener(SplitSelectPageActivity activity, String filePath, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DocumentOpener) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DocumentOpener(activity, filePath, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SplitSelectPageActivity activity = this.activity;
        ResultKt.throwOnFailure(result);
        // The store's value is a Triple; its second element is iterated as Pair entries whose
        // first value is a File.
        Iterator iterator = ((Iterable) ((Triple) DocsStore.state.getValue()).getSecond()).iterator();
        Object candidate;
        // Linear scan: candidate stays null when no entry's path matches, and when a path is
        // listed twice the first occurrence wins.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((File) ((Pair) candidate).getFirst()).getAbsolutePath(), filePath));
        Pair entry = (Pair) candidate;
        if (entry != null) {
            File file = (File) entry.getFirst();
            if (file != null) {
                try {
                    int initialIndex = SplitSelectPageActivity.INITIAL_INDEX;
                    PdfiumCore value = activity.pdfium();
                    String password = activity.password;
                    return value.l(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), password);
                } catch (Throwable e) {
                    return null;
                }
            }
        }
        return null;
    }
}
