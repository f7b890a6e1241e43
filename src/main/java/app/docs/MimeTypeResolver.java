/*
 * Works out a file extension for a URI inside a coroutine. It first asks the content resolver for
 * the URI's MIME type and maps that type to an extension. Only when no type is known does it take
 * the text after the dot found in the URI path. It returns null when there is no application
 * instance or no path, and "" when no dot is found.
 */
package app.docs;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.test.hftq.application.RBApplication;

import text.StringMatchUtils;

import app.collections.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class MimeTypeResolver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Uri uri;

    public MimeTypeResolver(Uri uri, Continuation c) {
        super(2, c);
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object c, Object obj) {
        return ((MimeTypeResolver) create((CoroutineScope) c, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new MimeTypeResolver(this.uri, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String extension;
        resolved:
        {
            ResultKt.throwOnFailure(result);
            Context context = RBApplication.instance;
            if (context == null) {
                return null;
            }

            ContentResolver cr = context.getContentResolver();
            String ext;
            ext = cr.getType(this.uri);
            if (ext != null) {
                // Once a MIME type is known the path is never consulted, even if MimeTypeMap has
                // no extension for that type and returns null.
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(ext);
                break resolved;
            }

            // No MIME type known: fall back to the path's suffix
            ext = this.uri.getPath();
            if (ext != null) {
                int i = StringMatchUtils.lastIndexOf(6, ext, ".");
                if (i == -1) {
                    extension = "";
                } else {
                    // Worked example: for the path /files/report.pdf the dot sits before pdf, so
                    // "pdf" is returned.
                    String suffix = ext.substring(i + 1, ext.length());
                    Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
                    extension = suffix;
                }
            } else {
                extension = null;
            }
        }

        return extension;
    }
}
