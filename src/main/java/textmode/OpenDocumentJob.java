/*
 * Coroutine body that opens a PDF by path. It looks the path up among the files listed in
 * DocsStore's state and, if found, opens that file through ParcelFileDescriptor and the activity's
 * Pdfium core with the given password. It returns the new FileSession. It returns null when the
 * path is not listed or when opening throws.
 */
package textmode;

import android.os.ParcelFileDescriptor;

import com.test.hftq.reader.textmode.TextModeActivity;

import app.filescan.DocsStore;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.fileio2.FileSession;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.Iterator;

public final class OpenDocumentJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TextModeActivity it;
    public final String password;
    public final String filePath;

    public OpenDocumentJob(TextModeActivity textModeActivity, String string, String string2, Continuation continuation) {
        super(2, continuation);
        it = textModeActivity;
        password = string;
        filePath = string2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((OpenDocumentJob) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new OpenDocumentJob(it, password, filePath, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        FileSession pdfDocument;
        ResultKt.throwOnFailure(object);
        // The second element of the state Triple is treated as an iterable of pairs, each with a
        // File as its first part.
        Iterable list = (Iterable) ((Triple) DocsStore.state.getValue()).getSecond();
        Iterator iterator = list.iterator();
        Object found;
        // Linear search for the first entry whose absolute path equals filePath exactly. If none
        // matches, found stays null.
        while (true) {
            boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                found = null;
                break;
            }
            Object next = iterator.next();
            Pair candidate = (Pair) next;
            if (Intrinsics.areEqual(((File) candidate.getFirst()).getAbsolutePath(), filePath)) {
                found = next;
                break;
            }
        }
        Pair entry = (Pair) found;
        File file = null;
        if (entry != null) {
            File file2 = (File) entry.getFirst();
            file = file2;
        }
        // The result stays null unless the open call below completes.
        pdfDocument = null;
        if (file != null) {
            try {
                pdfDocument = TextModeActivity.getPdfiumCore(it).newDocument(ParcelFileDescriptor.open(file, 268435456), password);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pdfDocument;
    }
}
