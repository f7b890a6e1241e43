/*
 * Coroutine body that opens a listed document for the preview screen. It scans the entries of
 * DocsStore.state for a matching File, opens that file read-only, and passes the descriptor and a
 * string field to l on the activity's lazily created PdfiumCore; the result of l becomes the
 * coroutine's result. Unlike DocumentOpener, it does not turn failures into null: any Throwable
 * propagates to the caller. Null comes back only when no usable entry is found.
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
import com.test.hftq.tools.split.SplitPreviewActivity;

import java.io.File;
import java.util.Iterator;

public final class PreviewPageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplitPreviewActivity activity;
    public final String filePath;
    public final String password;

    public PreviewPageLoader(SplitPreviewActivity activity, String filePath, String password, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.filePath = filePath;
        this.password = password;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((PreviewPageLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies both strings and the activity into the new instance, so every run sees the
        // same inputs.
        String filePath = this.filePath;
        String password = this.password;
        return new PreviewPageLoader(this.activity, filePath, password, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            Iterator iterator = ((Iterable) ((Triple) DocsStore.state.getValue()).getSecond()).iterator();
            Object candidate;
            // Linear scan: candidate ends as null when the iterator runs out, and the first match
            // wins when an entry is listed twice.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((File) ((Pair) candidate).getFirst()).getAbsolutePath(), this.password));
            // A missing entry, or one whose File is null, falls through to a null result.
            Pair entry = (Pair) candidate;
            if (entry != null) {
                File file = (File) entry.getFirst();
                if (file != null) {
                    int defaultValue = SplitPreviewActivity.defaultValue;
                    SplitPreviewActivity activity = this.activity;
                    // The activity's PdfiumCore is created on first use through its lazy field,
                    // and the file is opened read-only.
                    return ((PdfiumCore) activity.pdfiumCore.getValue()).l(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), this.filePath);
                }
            }
            return null;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so Java's type checks let any Throwable
     * be thrown unwrapped and undeclared. The method never returns; "throw rethrow(err)" only
     * satisfies flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
