/*
 * Full-screen pager over the shared images, with a select checkbox and a confirm button. The pager
 * opens at KEY_IMAGE_POSITION (0 if absent). Page changes go to PageChangeForwarder and checkbox
 * changes go to CheckedChangeListener, and both hold this activity. The confirm button's enabled
 * state and text are computed here from BaseImageActivity.sharedImages.
 */
package com.test.hftq.tools.imagetopdf;

import Ba.l_2;

import textmode.PageChangeForwarder;

import listeners.CheckedChangeListener;

import app.imagetopdf.BaseImageActivity;
import app.imagetopdf.ActivityCloseListener;
import app.imagetopdf.ActivityViewSupplier;
import app.imagetopdf.MixedItemAdapter;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.util2.b_2;

public final class ITPFullScreenImageActivity extends BaseImageActivity {

    public static final int STABILITY = 0;
    /** The page shown first when the intent carries no KEY_IMAGE_POSITION. */
    public static int defaultPosition = 0;
    /**
     * Views are resolved through ActivityViewSupplier by index: 0 is back, 1 is the pager, 2 is
     * the checkbox and 3 is confirm.
     */
    public final l_2 backButton = b_2.q(new ActivityViewSupplier(this, 0));
    public final l_2 viewPager = b_2.q(new ActivityViewSupplier(this, 1));
    public final l_2 selectCheckBox = b_2.q(new ActivityViewSupplier(this, 2));
    public final l_2 confirmButton = b_2.q(new ActivityViewSupplier(this, 3));

    public final Button getConfirmButton() {
        return (Button) this.confirmButton.getValue();
    }

    public final ViewPager2 getViewPager() {
        return (ViewPager2) this.viewPager.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558436);
        ((ImageButton) this.backButton.getValue()).setOnClickListener(new ActivityCloseListener(this, 0));
        getViewPager().setAdapter(new MixedItemAdapter(0));
        // Passing false jumps straight to the page without a scroll animation.
        getViewPager().setCurrentItem(getIntent().getIntExtra("KEY_IMAGE_POSITION", 0), false);
        ViewPager2 pager = getViewPager();
        pager.registerOnPageChangeCallback(new PageChangeForwarder(this, 1));
        ((CheckBox) this.selectCheckBox.getValue()).setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        // Confirm is disabled while nothing is shared. Its text is the plain string when the list
        // is empty and otherwise the formatted string with the count; for example, four images
        // pass 4.
        getConfirmButton().setEnabled(!BaseImageActivity.sharedImages.isEmpty());
        getConfirmButton().setText(BaseImageActivity.sharedImages.isEmpty() ? getString(2131951621) : getString(2131951817, Integer.valueOf(BaseImageActivity.sharedImages.size())));
        getConfirmButton().setOnClickListener(new ActivityCloseListener(this, 1));
    }
}
