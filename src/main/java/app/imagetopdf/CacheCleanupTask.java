package app.imagetopdf;

import app.async.CoroutineScope;
import app.background.TempFileFilter;
import app.continuation.Continuation2;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.model.Unit;
import app.results.ResultKt;

import java.io.File;

public final class CacheCleanupTask extends SuspendLambda implements Function2 {

    public CacheCleanupTask(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new CacheCleanupTask(2, continuation2);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheCleanupTask) create((Continuation2) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Deletes every file the filter accepts in the app cache directory. A null path or a null
     * listFiles result makes this do nothing. Failed deletions are ignored.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int clear;
        ResultKt.throwOnFailure(obj);
        String str = CameraCaptureContract.cacheDirPath;
        if (str != null) {
            File[] fileArrListFiles = new File(str).listFiles(new TempFileFilter(3));
            if (fileArrListFiles != null) {
                int length = fileArrListFiles.length;
                for (clear = 0; clear < length; clear++) {
                    fileArrListFiles[clear].delete();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
