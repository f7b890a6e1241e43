/*
 * Coroutine body that reads the image behind a content Uri through the PDF reader activity's
 * ContentResolver and returns the decoded Bitmap as its result. invoke builds a fresh instance
 * with create for the given continuation and runs invokeSuspend at once. The body never suspends,
 * so its result is either the bitmap or null. Null covers a missing stream, data BitmapFactory
 * cannot decode, or any exception during open, decode or close.
 */
package app.reader;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.collections.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.test.hftq.reader.PDFReaderActivity;

import java.io.InputStream;

public final class LoadBitmapFromUriJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PDFReaderActivity activity;
    public final Uri uri;

    public LoadBitmapFromUriJob(PDFReaderActivity activity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadBitmapFromUriJob) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured activity and uri, so each run has its own state bound to the new
        // continuation.
        return new LoadBitmapFromUriJob(activity, uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContentResolver contentResolver = activity.getContentResolver();
        Intrinsics.checkNotNullExpressionValue( contentResolver, "getContentResolver(...)");




        try {
            InputStream stream = contentResolver.openInputStream(uri);
            // openInputStream can return null when the provider has no data; that case falls
            // through to the null result.
            if (stream !=null) {
                Bitmap result = BitmapFactory.decodeStream(stream);
                stream.close();
                return result;
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
