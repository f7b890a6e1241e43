/*
 * Renames a file to a given path inside a coroutine and returns the Boolean from renameTo. When an
 * application instance exists, it first logs rename_granted or rename_denied according to storage
 * access. On API 30 and above it also adds the new file name to DocumentWatcher.watchers. The
 * rename runs even when there is no application instance.
 */
package app.docs;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import com.test.hftq.application.RBApplication;

import java.io.File;

import app.analytics.AnalyticsLogger;

import app.filescan.DocumentWatcher;

import kotlin.Lazy;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;

public final class FileRenamer extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The full destination path; only its last segment is added to the watchers.
     */
    public final String newPath;
    public final File sourceFile;

    public FileRenamer(Continuation c, File source, String path) {
        super(2, c);
        this.newPath = path;
        this.sourceFile = source;
    }

    @Override
    public final Object invoke(Object c, Object obj) {
        return ((FileRenamer) create((CoroutineScope) c, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new FileRenamer(completion, this.sourceFile, this.newPath));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RBApplication context = RBApplication.instance;
        if (context != null) {
            Lazy analytics = AnalyticsLogger.analytics;
            String prefix = "rename_";
            int sdkInt = Build.VERSION.SDK_INT;
            boolean granted = false;
            // On API 30 and above only all-files access counts as granted. Below that, the
            // write-storage permission returning 0 (PERMISSION_GRANTED) does.
            if (sdkInt >= 30 ?
                    Environment.isExternalStorageManager() :
                    ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                granted = true;
            }

            AnalyticsLogger.logEvent((Bundle) null, (prefix + (granted ? "granted" : "denied")));
        }

        File newFile = new File(newPath);
        // The name is added before renameTo runs, so it is recorded even when the rename then
        // fails.
        if (Build.VERSION.SDK_INT >= 30) {
            (DocumentWatcher.watchers).add(newFile.getName());
        }

        // renameTo reports failure by returning false instead of throwing, so callers have to
        // check the Boolean.
        return this.sourceFile.renameTo(newFile);
    }
}
