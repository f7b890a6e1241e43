/*
 * Deletes the files in the app cache directory that TempFileFilter(3) accepts. BaseImageActivity
 * launches it on the IO dispatcher once its last activity is destroyed.
 */
package app.imagetopdf;

import kotlinx.coroutines.CoroutineScope;
import app.background.TempFileFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import java.io.File;

public final class CacheCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public CacheCleanupTask(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CacheCleanupTask(2, continuation2);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheCleanupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int clear;
        ResultKt.throwOnFailure(obj);
        String str = CameraCaptureContract.cacheDirPath;
        // cacheDirPath is null when no application context existed at class load, and then nothing
        // is deleted.
        if (str != null) {
            File[] fileArrListFiles = new File(str).listFiles(new TempFileFilter(3));
            // listFiles returns null when the directory is missing or unreadable; each delete
            // result is ignored, so a file that cannot be removed stays without notice.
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
