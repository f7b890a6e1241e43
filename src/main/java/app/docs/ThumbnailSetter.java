/*
 * Sets a generic type icon on an ImageView from a coroutine, but only while the view is still
 * tagged with this file's absolute path. A fileType of 2 selects the spreadsheet icon, and every
 * other value selects the document icon.
 */
package app.docs;

import android.widget.ImageView;

import com.test.hftq.R;

import java.io.File;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.collections.Intrinsics;

import kotlin.ResultKt;

public final class ThumbnailSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File file;
    public final ImageView imageView;
    /**
     * Only the value 2 is treated differently; all other values share the document icon.
     */
    public final int fileType;

    public ThumbnailSetter(File file, ImageView imageView, int fileType, Continuation c) {
        super(2, c);
        this.file = file;
        this.imageView = imageView;
        this.fileType = fileType;
    }

    @Override
    public final Object invoke(Object c, Object obj) {
        return ((ThumbnailSetter) create((CoroutineScope) c, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new ThumbnailSetter(this.file, this.imageView, this.fileType,
                completion));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only update the view if it still shows this file
        if (Intrinsics.areEqual(this.file.getAbsolutePath(), this.imageView.getTag())) {
            if (this.fileType == 2) {
                this.imageView.setImageResource(R.drawable.ic_excel_icon);
            } else {
                this.imageView.setImageResource(R.drawable.ic_docs_icon);
            }
        }
        return Unit.INSTANCE;
    }
}
