/*
 * Edit screen for one picked image in the image-to-PDF flow. onCreate reads KEY_IMAGE_POSITION
 * from the intent, adds an ImagePageFragment for that index and looks the same index up in
 * BaseImageActivity.sharedImages, finishing at once if that lookup throws. The item's crop
 * rectangle, angle and source feed three Glide loads that differ only in their
 * FilterTransformation. Its editMode picks which label is highlighted and which view is shown. The
 * listeners on the tool cards and the done button share the fragment, and the done listener also
 * gets the same imageItem.
 */
package com.test.hftq.tools.imagetopdf;

import kotlin.Pair;
import Ba.l_2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.imagetopdf.BaseImageActivity;
import app.imagetopdf.ColorResources;
import app.imagetopdf.CropTransformation;
import app.imagetopdf.EditImageClickListener;
import app.imagetopdf.EditImageViewFinder;
import app.imagetopdf.EditToolClickListener;
import app.imagetopdf.FilterTransformation;
import app.imagetopdf.ImagePageFragment;
import app.imagetopdf.RotateTransformation;

import app.model.ImageItem;

import app.printing.ActionClickListener;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.request.RequestOptions;

import app.util2.b_2;

public final class ITPEditImageActivity extends BaseImageActivity {

    public static final int STABILITY = 0;
    /** The image position the edit screen opens at when the intent names none (ActionClickListener reads it). */
    public static final int defaultIndex = 0;
    /**
     * Each view field is resolved through EditImageViewFinder with its own index, from 0 for back
     * up to 17 for done.
     */
    public final l_2 backButton = b_2.q(new EditImageViewFinder(this, 0));
    public final l_2 doneButton = b_2.q(new EditImageViewFinder(this, 17));
    private final l_2 previousImageView = b_2.q(new EditImageViewFinder(this, 1));
    private final l_2 nextImageView = b_2.q(new EditImageViewFinder(this, 2));
    private final l_2 rotateLeftOption = b_2.q(new EditImageViewFinder(this, 3));
    public final l_2 filterCard = b_2.q(new EditImageViewFinder(this, 4));
    public final l_2 cropCard = b_2.q(new EditImageViewFinder(this, 5));
    public final l_2 rotateCard = b_2.q(new EditImageViewFinder(this, 6));
    public final l_2 rotateRightOption = b_2.q(new EditImageViewFinder(this, 7));
    public final l_2 blackAndWhiteView = b_2.q(new EditImageViewFinder(this, 8));
    private final l_2 colorView = b_2.q(new EditImageViewFinder(this, 9));
    private final l_2 blackAndWhiteLabel = b_2.q(new EditImageViewFinder(this, 10));
    private final l_2 colorLabel = b_2.q(new EditImageViewFinder(this, 11));
    private final l_2 grayscaleLabel = b_2.q(new EditImageViewFinder(this, 12));
    public final l_2 imageContainer = b_2.q(new EditImageViewFinder(this, 13));
    public final l_2 originalImageView = b_2.q(new EditImageViewFinder(this, 14));
    public final l_2 processedImageView = b_2.q(new EditImageViewFinder(this, 15));
    public final l_2 previewImageView = b_2.q(new EditImageViewFinder(this, 16));

    /**
     * Returns the colorView field (finder index 9), which onCreate shows only for editMode 2.
     */
    public final View getColorModeView() {
        return (View) this.colorView.getValue();
    }

    public final TextView getGrayscaleLabel() {
        return (TextView) this.grayscaleLabel.getValue();
    }

    public final View getPreviousImageView() {
        return (View) this.previousImageView.getValue();
    }

    /**
     * Despite its name this returns the blackAndWhiteView field (finder index 8), which onCreate
     * shows only for editMode 1.
     */
    public final View getColorView() {
        return (View) this.blackAndWhiteView.getValue();
    }

    public final TextView getColorLabel() {
        return (TextView) this.colorLabel.getValue();
    }

    public final View getRotateLeftOption() {
        return (View) this.rotateLeftOption.getValue();
    }

    /**
     * Returns rotateRightOption (finder index 7), which onCreate shows only for editMode 0.
     */
    public final View getRotateRightOption() {
        return (View) this.rotateRightOption.getValue();
    }

    public final TextView getBlackAndWhiteLabel() {
        return (TextView) this.blackAndWhiteLabel.getValue();
    }

    public final View getNextImageView() {
        return (View) this.nextImageView.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558435);
        ((ImageButton) this.backButton.getValue()).setOnClickListener(new EditImageClickListener(this, 0));
        ImagePageFragment imagePageFragment = new ImagePageFragment();
        Bundle bundle2 = new Bundle();
        // The fragment gets the same position that is used below for sharedImages, so both work on
        // one image; an intent without the extra means 0.
        bundle2.putInt("ARG_INDEX", getIntent().getIntExtra("KEY_IMAGE_POSITION", 0));
        imagePageFragment.N(bundle2);
        FragmentManager supportFragmentManager = v();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // Committed before the sharedImages lookup, so even a run that finishes below has already
        // added the fragment; commitAllowingStateLoss does not throw when the state has already
        // been saved.
        fragmentTransaction.add(2131362154, imagePageFragment, ColorResources.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
        // Previous and next get both the fragment and the activity; the last argument picks the
        // action (0 and 1 here, 2 to 4 for the three cards later).
        getPreviousImageView().setOnClickListener(new EditToolClickListener(imagePageFragment, this, 0));
        getNextImageView().setOnClickListener(new EditToolClickListener(imagePageFragment, this, 1));
        // Back uses EditImageClickListener selector 0 and rotate-left uses selector 1.
        getRotateLeftOption().setOnClickListener(new EditImageClickListener(this, 1));
        ImageItem imageItem;
        // Any exception from the lookup ends the screen here, before any image loads or the
        // remaining listeners are set.
        try {
            imageItem = (ImageItem) BaseImageActivity.sharedImages.get(getIntent().getIntExtra("KEY_IMAGE_POSITION", 0));
        } catch (Exception unused) {
            finish();
            return;
        }
        Pair fileEntry = imageItem.entry;
        // Only the filter argument differs among the three loads: 2 for originalImageView, 1 for
        // processedImageView and 0 for previewImageView.
        FilterTransformation filterTransformation = new FilterTransformation(2);
        l_2 lazyValue = this.originalImageView;
        com.bumptech.glide.RequestManager originalLoader = com.bumptech.glide.Glide.with((ImageView) lazyValue.getValue());
        // The Uri in the pair's second slot wins, and the first slot is used only when that Uri is
        // null; the other two loads repeat the same choice.
        Uri uri = (Uri) fileEntry.getSecond();
        Object imageSource = uri;
        if (uri == null) {
            imageSource = fileEntry.getFirst();
        }
        // Glide's MultiTransformation applies its parts in the listed order: crop to
        // imageItem.cropRect, then rotate by imageItem.angle, then filter.
        originalLoader.load(imageSource).apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation(
                new CropTransformation(imageItem.cropRect), new RotateTransformation(imageItem.angle), filterTransformation)))
                .into((ImageView) lazyValue.getValue());
        FilterTransformation filterTransformation2 = new FilterTransformation(1);
        l_2 lazyValue2 = this.processedImageView;
        com.bumptech.glide.RequestManager processedLoader = com.bumptech.glide.Glide.with((ImageView) lazyValue2.getValue());
        Object imageUri2 = (Uri) fileEntry.getSecond();
        Object imageSource2 = imageUri2 != null ? imageUri2 : fileEntry.getFirst();
        processedLoader.load(imageSource2).apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation(
                new CropTransformation(imageItem.cropRect), new RotateTransformation(imageItem.angle), filterTransformation2)))
                .into((ImageView) lazyValue2.getValue());
        FilterTransformation filterTransformation3 = new FilterTransformation(0);
        l_2 lazyValue3 = this.previewImageView;
        com.bumptech.glide.Glide.with((ImageView) lazyValue3.getValue())
                .load((Uri) fileEntry.getSecond() == null ? fileEntry.getFirst() : (Uri) fileEntry.getSecond())
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation(
                        new CropTransformation(imageItem.cropRect), new RotateTransformation(imageItem.angle), filterTransformation3)))
                .into((ImageView) lazyValue3.getValue());
        // The label for the current mode gets colour resource 2131099741 and the other two get
        // 2131099740. Exactly one of the three toggled views is VISIBLE (0), and the others are
        // GONE (8). For example, editMode 1 highlights getColorLabel and shows getColorView. A
        // mode outside 0 to 2 matches no case and keeps the layout's own colours and visibility.
        switch (imageItem.editMode) {
            case 0:
                getBlackAndWhiteLabel().setBackgroundColor(i1.b_2.a(this, 2131099741));
                getColorLabel().setBackgroundColor(i1.b_2.a(this, 2131099740));
                getGrayscaleLabel().setBackgroundColor(i1.b_2.a(this, 2131099740));
                getRotateRightOption().setVisibility(0);
                getColorView().setVisibility(8);
                getColorModeView().setVisibility(8);
                break;
            case 1:
                getBlackAndWhiteLabel().setBackgroundColor(i1.b_2.a(this, 2131099740));
                getColorLabel().setBackgroundColor(i1.b_2.a(this, 2131099741));
                getGrayscaleLabel().setBackgroundColor(i1.b_2.a(this, 2131099740));
                getRotateRightOption().setVisibility(8);
                getColorView().setVisibility(0);
                getColorModeView().setVisibility(8);
                break;
            case 2:
                getBlackAndWhiteLabel().setBackgroundColor(i1.b_2.a(this, 2131099740));
                getColorLabel().setBackgroundColor(i1.b_2.a(this, 2131099740));
                getGrayscaleLabel().setBackgroundColor(i1.b_2.a(this, 2131099741));
                getRotateRightOption().setVisibility(8);
                getColorView().setVisibility(8);
                getColorModeView().setVisibility(0);
                break;
        }
        ((CardView) this.filterCard.getValue()).setOnClickListener(new EditToolClickListener(this, imagePageFragment, 2));
        ((CardView) this.cropCard.getValue()).setOnClickListener(new EditToolClickListener(this, imagePageFragment, 3));
        ((CardView) this.rotateCard.getValue()).setOnClickListener(new EditToolClickListener(this, imagePageFragment, 4));
        ((Button) this.doneButton.getValue()).setOnClickListener(new ActionClickListener(this, imageItem, imagePageFragment, 1));
    }
}
