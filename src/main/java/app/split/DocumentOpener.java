package app.split;

import android.os.ParcelFileDescriptor;

import app.coroutines.Continuation2;
import app.coroutines.SuspendLambda;
import app.data.FileEntry;
import app.data.FileListState;
import app.data.Unit;
import app.collections.Intrinsics;
import app.filescan.DocsStore;
import app.functions.Function2;
import app.coroutines.CoroutineScope;
import app.results.ResultUtils;
import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.tools.split.SplitSelectPageActivity;

import java.io.File;
import java.util.Iterator;

/**
 * Coroutine body that finds the file entry whose absolute path equals filePath and opens it with
 * pdfium, using the activity's password.
 */
public final class DocumentOpener extends SuspendLambda implements Function2 {
    public final SplitSelectPageActivity activity;
    public final String filePath;

    public DocumentOpener(SplitSelectPageActivity activity, String filePath, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DocumentOpener) create((Continuation2) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        return new DocumentOpener(activity, filePath, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SplitSelectPageActivity activity = this.activity;
        ResultUtils.throwOnFailure(result);
        // This is a linear scan of the current DocsStore file list. The first entry with an equal
        // absolute path wins, so duplicates after it are ignored.
        Iterator iterator = ((Iterable) ((FileListState) DocsStore.state.getValue()).files).iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((File) ((FileEntry) candidate).file).getAbsolutePath(), filePath));
        FileEntry entry = (FileEntry) candidate;
        // No matching entry, or an entry without a file, yields null.
        if (entry != null) {
            File file = (File) entry.file;
            if (file != null) {
                try {
                    int initialIndex = SplitSelectPageActivity.INITIAL_INDEX;
                    PdfiumCore value = (PdfiumCore) activity.pdfiumCore.getValue();
                    String password = activity.password;
                    // The descriptor is opened read-only. Any failure while opening, such as a
                    // missing file or a rejected password, also yields null. Callers cannot tell
                    // "not found" from "failed to open".
                    return value.l(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), password);
                } catch (Throwable e) {
                    return null;
                }
            }
        }
        return null;
    }
}
