/*
 * Runs as a coroutine body that commits a crop from the edit screen. It narrows the page item's
 * crop by the fragment's crop, copies angle, crop and edit mode onto the selected image, and then
 * finishes the activity with a result.
 */
package app.imagetopdf;

import android.content.Intent;
import android.graphics.RectF;

import kotlinx.coroutines.CoroutineScope;
import app.collections.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.ImageItem;
import kotlin.Unit;
import kotlin.ResultKt;

import com.test.hftq.tools.imagetopdf.ITPEditImageActivity;

public final class ApplyCropTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImagePageFragment currentFragment;
    public final ImageItem selectedImage;
    public final ITPEditImageActivity activity;

    public ApplyCropTask(ImageItem imageItem, ImagePageFragment imagePageFragment, ITPEditImageActivity iTPEditImageActivity, Continuation continuation2) {
        super(2, continuation2);
        this.selectedImage = imageItem;
        this.currentFragment = imagePageFragment;
        this.activity = iTPEditImageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ApplyCropTask(this.selectedImage, this.currentFragment, this.activity, continuation2);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh task bound to the given continuation and runs it at once with
        // Unit; the scope argument is only cast, never read.
        return ((ApplyCropTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Map the fragment's relative crop into the image's current crop rectangle
        ImagePageFragment imagePageFragment = this.currentFragment;
        RectF rectF = imagePageFragment.getItem().cropRect;
        float width = rectF.width();
        RectF rectF2 = imagePageFragment.cropRect;
        // The fragment crop is relative to the current crop, so it is scaled by that crop's size
        // and shifted by its origin: current (0.1, 0.2, 0.9, 0.8) with fragment (0.25, 0.5, 0.75,
        // 1.0) gives left 0.3, top 0.5, right 0.7, bottom 0.8.
        float f = width * rectF2.left;
        float f2 = rectF.left + f;
        float fHeight = (rectF.height() * rectF2.top) + rectF.top;
        float fWidth = (rectF.width() * rectF2.width());
        float fHeight2 = (rectF.height() * rectF2.height());
        // All four values are taken before the first write, because rectF was read from the item
        // whose cropRect is written here; writing left first would change the width that the later
        // lines use.
        imagePageFragment.getItem().cropRect.left = f2;
        imagePageFragment.getItem().cropRect.top = fHeight;
        imagePageFragment.getItem().cropRect.right = f2 + fWidth;
        imagePageFragment.getItem().cropRect.bottom = fHeight + fHeight2;
        ImageItem selected = imagePageFragment.getItem();
        ImageItem imageItem = this.selectedImage;
        imageItem.getClass();
        Intrinsics.checkNotNullParameter(selected, "selectedImage");
        imageItem.angle = selected.angle;
        // RectF.set copies the four coordinates, so the selected image gets its own values rather
        // than sharing the page item's rectangle.
        imageItem.cropRect.set(selected.cropRect);
        imageItem.editMode = selected.editMode;
        Intent result = new Intent();
        ITPEditImageActivity iTPEditImageActivity = this.activity;
        // The start position goes back unchanged, 0 when none was passed, and -1 is RESULT_OK.
        Intent intentPutExtra = result.putExtra("KEY_IMAGE_POSITION", iTPEditImageActivity.getIntent().getIntExtra("KEY_IMAGE_POSITION", 0));
        iTPEditImageActivity.setResult(-1, intentPutExtra);
        iTPEditImageActivity.finish();
        return Unit.INSTANCE;
    }
}
