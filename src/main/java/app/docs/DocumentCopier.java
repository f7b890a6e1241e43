/*
 * Copies a local file into a user-chosen document tree inside a coroutine. It resolves the tree's
 * root document and creates a new document there, named after the file and typed by a MIME type
 * guessed from its extension. It then opens an input stream on the file and an output stream on
 * the new document and hands both to c_2.n. Failures inside these steps are caught, and the method
 * returns Unit whether or not the copy happened.
 */
package app.docs;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.test.hftq.application.RBApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import files.FileUtils;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class DocumentCopier extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Must be a tree URI, because it is passed to getTreeDocumentId; a plain document URI makes
     * that call throw, and the outer catch absorbs the error.
     */
    public final Uri uri;
    public final File file;

    public DocumentCopier(Uri uri, File file, Continuation c) {
        super(2, c);
        this.uri = uri;
        this.file = file;
    }

    /**
     * Discards invokeSuspend's result and returns Unit, so the caller learns nothing about the
     * outcome.
     */
    @Override
    public final Object invoke(Object c, Object obj) {
        DocumentCopier copier = (DocumentCopier) create((CoroutineScope) c, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        copier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new DocumentCopier(this.uri, this.file, completion));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RBApplication context = RBApplication.instance;
        Unit unit = Unit.INSTANCE;
        // Without an application instance there is no context for reaching the content resolver,
        // so nothing is copied.
        if (context == null) {
            return unit;
        }

        ContentResolver resolver = context.getContentResolver();
        if (resolver != null) {
            Uri uri = this.uri;
            // Any failure is caught and dropped; both streams are closed on every path
            try {
                // createDocument needs a parent document URI, so the tree URI is converted to the
                // URI of the tree's root document.
                Uri docUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                File sourceFile = this.file;
                String mime;
                if (mimeTypeMap == null
                        || (mime = mimeTypeMap.getMimeTypeFromExtension(FileUtils.getExtension(sourceFile))) == null) {
                    mime = "*/*";
                }
                String name = sourceFile.getName();
                Uri createdDoc = null;
                // If the provider refuses or fails, the error is swallowed and createdDoc stays
                // null, so the method returns before any stream is opened.
                try {
                    createdDoc = DocumentsContract.createDocument(context.getContentResolver(), docUri, mime, name);
                } catch (Exception exception) {
                }

                // The created URI is wrapped together with the context, and the stream is later
                // opened on the holder's target rather than on createdDoc itself.
                CreatedDocument holder;
                if (createdDoc != null) {
                    holder = new CreatedDocument(context, createdDoc);
                } else {
                    holder = null;
                }
                if (holder == null) {
                    return unit;
                }
                Uri target = (Uri) holder.target;
                if (target == null) {
                    return unit;
                }
                // openOutputStream may return null; in that case no input stream is opened and the
                // file is left uncopied.
                OutputStream output = resolver.openOutputStream(target);
                if (output == null) {
                    return unit;
                }

                try {
                    FileInputStream input = new FileInputStream(sourceFile);
                    long copied;
                    try {
                        copied = c_2.n(input, output, 8192);
                    } catch (Throwable copyError) {
                        d_2.g(input, copyError);
                        throw copyError;
                    }
                    d_2.g(input, null);
                    new Long(copied);
                } catch (Throwable streamError) {
                    d_2.g(output, streamError);
                    throw streamError;
                }
                d_2.g(output, null);
                return unit;
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }

        return unit;
    }
}
