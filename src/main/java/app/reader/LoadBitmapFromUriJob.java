package app.reader;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.collections.Intrinsics;
import app.continuation.Continuation2;
import app.core.Unit;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.scope.CoroutineScope;
import com.test.hftq.reader.PDFReaderActivity;

import java.io.InputStream;

/**
 * Coroutine body that decodes the content at uri into a Bitmap. If opening or decoding fails, it
 * returns null and does not throw.
 */
public final class LoadBitmapFromUriJob extends SuspendLambda implements Function2 {

    public final PDFReaderActivity activity;
    public final Uri uri;

    public LoadBitmapFromUriJob(PDFReaderActivity activity, Uri uri, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadBitmapFromUriJob) create((Continuation2) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new LoadBitmapFromUriJob(activity, uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContentResolver contentResolver = activity.getContentResolver();
        Intrinsics.checkNotNullExpressionValue( contentResolver, "getContentResolver(...)");




        try {
            // openInputStream can return null, for example when the provider has crashed. That
            // case ends in the null return below.
            InputStream stream = contentResolver.openInputStream(uri);
            if (stream !=null) {
                // decodeStream returns null when the bytes are not a decodable image, so an open
                // stream can still yield null.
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
