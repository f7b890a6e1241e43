/*
 * Pairs a context with the Uri of a newly created document. The Uri is stored in target, which is
 * typed Object, and both fields are fixed at construction.
 */
package app.docs;

import android.content.Context;
import android.net.Uri;

/**
 * A document that DocumentCopier has just created in a picked folder (a SAF tree): its Uri, which
 * the copy then writes to. Written anew for the one kind of app.office.shape.TaggedHolder (a
 * grab-bag that stays out of the build) that DocumentCopier makes (kind 7: context and Uri).
 */
public final class CreatedDocument {
    public final Context context;
    /** The created document's Uri. */
    public final Object target;

    public CreatedDocument(Context context, Uri uri) {
        this.context = context;
        this.target = uri;
    }
}
