/*
 * Finds the folder where the app keeps its documents, creates it if missing, and returns it as a
 * File from a coroutine. With all-files access on API 30 and above, or the write-storage
 * permission below that, the folder is the app name (after StringMatchUtils.trim) under the public
 * Documents directory. Otherwise it is a Docs folder inside app-private files. The result is null
 * only when there is no application instance or when checking or creating the folder throws.
 */
package app.docs;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.test.hftq.R;
import com.test.hftq.application.RBApplication;

import java.io.File;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;

import text.StringMatchUtils;

public final class DocumentsDirLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * arity is passed on to SuspendLambda; create always rebuilds the instance with 2, which
     * matches invoke's two arguments.
     */
    public DocumentsDirLoader(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = RBApplication.instance;
        if (context == null) {
            return null;
        }

        File dir;
        boolean hasPermission = false;

        int sdkInt = Build.VERSION.SDK_INT;
        // On API 30 and above only all-files access counts and the write permission is ignored.
        // Below that, checkSelfPermission returning 0 (PERMISSION_GRANTED) is required.
        if (sdkInt >= 30 ? Environment.isExternalStorageManager() : ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            hasPermission = true;
        }

        // With storage access the folder lives under the public Documents directory, otherwise in app storage
        if (hasPermission) {
            File moved_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            String appName = context.getString(R.string.app_name);
            String sanitized = StringMatchUtils.trim(appName).toString();
            dir = new File(moved_dir, sanitized);
            try {
                if (dir.exists() == false) {
                    dir.mkdirs();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        } else {
            File internalDir = context.getFilesDir();
            dir = new File(internalDir, "Docs");
            try {
                if (dir.exists() == false) {
                    dir.mkdirs();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        }

        return dir;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DocumentsDirLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new DocumentsDirLoader(2, completion));
    }
}
