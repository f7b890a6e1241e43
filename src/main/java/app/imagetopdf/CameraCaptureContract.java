/*
 * Activity-result contract for taking a photo. createIntent picks a fresh JPEG path in the cache
 * directory, keeps it in pendingImagePath and passes the camera a FileProvider URI for it.
 * parseResult returns that path only when the capture succeeded and the file holds an image, and
 * null otherwise. Both calls must go to the same instance, in that order, because the path is held
 * between them.
 */
package app.imagetopdf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.content.FileProvider;

import app.collections.Intrinsics;
import kotlin.Unit;
import app.strings.Strings;
import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.internal.measurement.h1_2;
import com.test.hftq.application.RBApplication;

import java.io.File;

public final class CameraCaptureContract extends ActivityResultContract {
    public static final String cacheDirPath;
    public String pendingImagePath;

    static {
        File cacheDir;
        Context context = RBApplication.instance;
        String str = null;
        // Computed once; stays null when the application instance is not yet set, and the
        // directory is created when it is missing.
        if (context != null && (cacheDir = context.getCacheDir()) != null) {
            str = cacheDir.getAbsolutePath();
            if (str != null) {
                File file = new File(str);
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
        }
        cacheDirPath = str;
    }

    @Override // app.util2.FileExtensionsKt
    public final Intent createIntent(Context ctx, Object input$1) {
        Intrinsics.checkNotNullParameter((Unit) input$1, "input");
        // The millisecond timestamp names the file, so two captures in the same millisecond would
        // share one path.
        this.pendingImagePath = new File(cacheDirPath, System.currentTimeMillis() + ".jpg").getPath();
        Intent intentPutExtra = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", FileProvider.getUriForFile(ctx, Strings.concat(ctx.getPackageName(), ".provider"), new File(this.pendingImagePath)));
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
        return intentPutExtra;
    }

    @Override // app.util2.FileExtensionsKt
    public final Object parseResult(int resultCode, Intent intent) {
        // -1 is RESULT_OK; a cancelled capture gives null.
        if (resultCode != -1) {
            return null;
        }
        String str = this.pendingImagePath;
        if (!h1_2.A(str != null ? Boolean.valueOf(new File(str).exists()) : null)) {
            return null;
        }
        // Only report the capture when the file decodes to a valid image
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the header, to read the size without loading the pixels; a file that is not
        // an image leaves outWidth and outHeight at 0 or below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.pendingImagePath, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            return this.pendingImagePath;
        }
        return null;
    }
}
