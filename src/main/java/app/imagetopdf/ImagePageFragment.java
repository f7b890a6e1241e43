/*
 * Fragment showing one selected page image with its crop, rotation and edit-mode transformations,
 * plus handle views used to edit the crop. Its views and data sit in lazy holders, each filled by
 * a ValueSupplier mode on first access, and the item is a copy of the ItemStore entry at the
 * ARG_INDEX argument. F loads the image with Glide and attaches the touch listeners; setEditMode
 * stores a new mode on the copy and reloads the image without the memory cache.
 */
package app.imagetopdf;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;

import com.test.hftq.R;

import app.helpers.AppHelpers;
import app.model.ImageItem;
import app.util2.AppUtils;

public final class ImagePageFragment extends P1.r_2 {
    /**
     * Written on ACTION_DOWN by the TouchActionListener modes; the overlay writes it only while it
     * is null, so it never replaces a handle already recorded.
     */
    public View touchedView;

    /**
     * Filled by ValueSupplier mode 10 with a new RectF, so crop changes made through this item do
     * not reach the stored item's rect.
     */
    private final Ba.l_2 item = AppUtils.createLazy(new ValueSupplier(this, 10));

    /**
     * imageSize holds a width and height pair from a bounds-only decode; exifRotation holds
     * degrees from the EXIF orientation, 0 when unknown.
     */
    public final Ba.l_2 imageSize = AppUtils.createLazy(new ValueSupplier(this, 1));

    public final Ba.l_2 exifRotation = AppUtils.createLazy(new ValueSupplier(this, 2));
    /**
     * Starts as the rect from 0,0 to 1,1; it is the fragment's own rect, separate from
     * getItem().cropRect that the Glide loads use.
     */
    public final RectF chip3CropRect = new RectF(0.0f, 0.0f, 1.0f, 1.0f);

    /** The editable crop rect under the name the crop code (ApplyCropTask, CropTouchListener ...) reads it by: the same RectF. */
    public final RectF cropRect = chip3CropRect;

    private final Ba.l_2 mainImage = AppUtils.createLazy(new ValueSupplier(this, 3));

    public final Ba.l_2 topHolder = AppUtils.createLazy(new ValueSupplier(this, 4));

    public final Ba.l_2 groupCal = AppUtils.createLazy(new ValueSupplier(this, 5));

    public final Ba.l_2 groupOr = AppUtils.createLazy(new ValueSupplier(this, 6));

    public final Ba.l_2 bottomHolder = AppUtils.createLazy(new ValueSupplier(this, 7));

    public final Ba.l_2 imageHolder = AppUtils.createLazy(new ValueSupplier(this, 8));

    public final Ba.l_2 thumbnail = AppUtils.createLazy(new ValueSupplier(this, 9));

    private final Ba.l_2 leftImage = AppUtils.createLazy(new ValueSupplier(this, 11));
    private final Ba.l_2 rightImage = AppUtils.createLazy(new ValueSupplier(this, 12));

    public final Ba.l_2 centerImage = AppUtils.createLazy(new ValueSupplier(this, 13));

    private final Ba.l_2 overlayView = AppUtils.createLazy(new ValueSupplier(this, 0));

    @Override
    public final void F(View view, Bundle bundle) {
        Oa.i_2.e(view, "view");
        // Glide is bound to the main image view, and the entry's String path is loaded when
        // present, else its second element.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(getMainImage());
        kotlin.Pair entry = getItem().entry;
        Comparable path = (String) entry.getFirst();
        // The transformations apply in order: crop by the item's rect, rotate by the item's angle,
        // then the one AppHelpers picks for the item's edit mode.
        requestManager.load(path == null ? (Comparable) entry.getSecond() : path).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation(new CropTransformation(getItem().cropRect), new RotateTransformation(getItem().angle), AppHelpers.resolveEditImageMode(getItem())))).into(getMainImage());
        // Both points are created once per F call and shared by the single CropTouchListener, so
        // they keep their values across touch events.
        final PointF pointF = new PointF(0.0f, 0.0f);
        final PointF pointF2 = new PointF(0.0f, 0.0f);
        // Modes 0 to 3 record the thumbnail, left, right and center views as touchedView; mode 4
        // is the overlay.
        getThumbnailView().setOnTouchListener(new TouchActionListener(this, 0));
        getLeftImage().setOnTouchListener(new TouchActionListener(this, 1));
        getRightImage().setOnTouchListener(new TouchActionListener(this, 2));
        getCenterImage().setOnTouchListener(new TouchActionListener(this, 3));
        getOverlayView().setOnTouchListener(new TouchActionListener(this, 4));
        K().setOnTouchListener(new CropTouchListener(this, pointF, pointF2));
    }

    public final void setEditMode(int editMode) {
        // The mode is stored on the item copy before the reload, so the AppHelpers transformation
        // built below sees the new value.
        getItem().editMode = editMode;
        // Visibility 8 is View.GONE, hiding the groupCal group when the mode changes.
        Object value = this.groupCal.getValue();
        Oa.i_2.d(value, "getValue(...)");
        ((Group) value).setVisibility(8);
        // Clearing the drawable first keeps the old rendering from showing while the new request
        // runs.
        getMainImage().setImageDrawable(null);
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(getMainImage());
        kotlin.Pair entry = getItem().entry;
        // Same request as in F, but skipping Glide's memory cache so the bitmap is produced again
        // instead of taken from memory.
        Comparable path = (String) entry.getFirst();
        ((com.bumptech.glide.RequestBuilder) requestManager.load(path == null ? (Comparable) entry.getSecond() : path).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation(new CropTransformation(getItem().cropRect), new RotateTransformation(getItem().angle), AppHelpers.resolveEditImageMode(getItem())))).skipMemoryCache(true)).into(getMainImage());
    }

    /**
     * Each view getter forces its lazy holder on first call and returns that same instance
     * afterwards.
     */
    public final ImageView getCenterImage() {
        Object value = this.centerImage.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (ImageView) value;
    }

    public final Placeholder getImageHolder() {
        Object value = this.imageHolder.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (Placeholder) value;
    }

    public final ImageItem getItem() {
        return (ImageItem) this.item.getValue();
    }

    public final ImageView getLeftImage() {
        Object value = this.leftImage.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (ImageView) value;
    }

    public final ImageView getMainImage() {
        Object value = this.mainImage.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (ImageView) value;
    }

    public final View getOverlayView() {
        Object value = this.overlayView.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (View) value;
    }

    public final ImageView getRightImage() {
        Object value = this.rightImage.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (ImageView) value;
    }

    public final ImageView getThumbnailView() {
        Object value = this.thumbnail.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (ImageView) value;
    }

    public final Placeholder getTopHolder() {
        Object value = this.topHolder.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (Placeholder) value;
    }

    public final Placeholder getBottomHolder() {
        Object value = this.bottomHolder.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (Placeholder) value;
    }

    /**
     * Inflates fragment_image_page without attaching it, using the parent only for layout
     * parameters.
     */
    @Override
    public final View v(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Oa.i_2.e(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_image_page, viewGroup, false);
    }
}
