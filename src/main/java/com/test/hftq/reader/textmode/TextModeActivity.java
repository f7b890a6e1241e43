/*
 * Shows a document page by page in a ViewPager2 with a toolbar. onCreate inflates the layout,
 * registers a PageChangeForwarder on the pager and launches TextModePageLoader in the lifecycle
 * scope. It also gives each toolbar button and the pager its own ToolbarClickListener index; views
 * come from Lazy fields backed by ViewFinder. The document session, page count, adapter, current
 * page, text size and bookmarks are public fields that the helpers built with this activity can
 * reach. setControlsVisible shows or hides the controls with an animation, and onDestroy launches
 * CloseDocumentJob on the IO dispatcher.
 */
package com.test.hftq.reader.textmode;

import kotlin.Lazy;

import textmode.ViewFinder;
import textmode.HeightAnimationListener;
import textmode.AnimationEndListener;
import textmode.PageChangeForwarder;
import textmode.TextPageAdapter;
import textmode.ToolbarClickListener;
import textmode.TextModePageLoader;
import textmode.CloseDocumentJob;

import app.fileio2.FileSession;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import coroutines.CoroutineLauncher;

import app.splash2.AdState;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.shockwave.pdfium.PdfiumCore;

import app.helpers.BaseActivity;

import app.reader.thumbnail.LazyServiceFactory;

import app.ui.UiUtils;

import app.util2.AppUtils;

import java.util.ArrayList;

public final class TextModeActivity extends BaseActivity {

    public static final int ZERO_PAGE_INDEX = 0;
    public final Lazy closeButton = AppUtils.createLazy(new ViewFinder(this, 0));
    public final Lazy pager = AppUtils.createLazy(new ViewFinder(this, 2));
    public final Lazy nextButton = AppUtils.createLazy(new ViewFinder(this, 3));
    public final Lazy previousButton = AppUtils.createLazy(new ViewFinder(this, 4));
    public final Lazy zoomInButton = AppUtils.createLazy(new ViewFinder(this, 5));
    public final Lazy zoomOutButton = AppUtils.createLazy(new ViewFinder(this, 6));
    public final Lazy shareButton = AppUtils.createLazy(new ViewFinder(this, 7));
    public final Lazy overlayView = AppUtils.createLazy(new ViewFinder(this, 8));
    public final Lazy toolbarLayout = AppUtils.createLazy(new ViewFinder(this, 9));
    public final Lazy titleView = AppUtils.createLazy(new ViewFinder(this, 1));
    public final Lazy pdfiumCore = AppUtils.createLazy(new LazyServiceFactory(this, 1));
    public FileSession pdfDocument;
    public int pageCount;
    public TextPageAdapter textAdapter;
    public int currentPage;
    public float textSize = 14F;
    public final SparseArray pageBookmarks = new SparseArray();
    public boolean isFullscreen;
    /**
     * Starts true, matching the system UI flags set at the end of onCreate, which are the same
     * ones the show branch of setControlsVisible sets.
     */
    public boolean controlsVisible = true;
    /**
     * Only the latest animator is kept; each toggle cancels it before replacing it.
     */
    public ValueAnimator fullscreenAnimator;

    /** This screen's name as the ad state keeps it (AdState.adTags): BaseActivity's screen name. */
    public final String getAdTag() {
        return getScreenName();
    }

    /**
     * Static accessor that fetches the Pdfium core through its Lazy field.
     */
    public static final PdfiumCore getPdfiumCore(TextModeActivity activity) {
        return (PdfiumCore) activity.pdfiumCore.getValue();
    }

    public final View getOverlayView() {
        return (View) this.overlayView.getValue();
    }

    public final LinearLayout getToolbarLayout() {
        return (LinearLayout) this.toolbarLayout.getValue();
    }

    public final ViewPager2 getPager() {
        return (ViewPager2) this.pager.getValue();
    }

    public final void setControlsVisible(boolean visible) {
        this.controlsVisible = visible;
        if (visible) {
            // Cancelling the running animator first stops it updating alongside the new one;
            // cancel also fires its end listener.
            ValueAnimator animator = this.fullscreenAnimator;
            if (animator != null) {
                animator.cancel();
            }

            this.getWindow().getDecorView().setSystemUiVisibility(12802);
            // Showing animates 0 to 1, and hiding below animates 1 to 0. Both use
            // HeightAnimationListener and AnimationEndListener and differ only in index and
            // direction.
            this.fullscreenAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
            animator = this.fullscreenAnimator;
            if (animator != null) {
                animator.addUpdateListener(new HeightAnimationListener(this, 0));
            }

            animator = this.fullscreenAnimator;
            if (animator != null) {
                animator.addListener(new AnimationEndListener(this, 1));
            }

            animator = this.fullscreenAnimator;
            if (animator != null) {
                animator.start();
            }
        } else {
            ValueAnimator animator = this.fullscreenAnimator;
            if (animator != null) {
                animator.cancel();
            }

            this.getWindow().getDecorView().setSystemUiVisibility(5638);
            this.fullscreenAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
            animator = this.fullscreenAnimator;
            if (animator != null) {
                animator.addUpdateListener(new HeightAnimationListener(this, 1));
            }

            animator = this.fullscreenAnimator;
            if (animator != null) {
                animator.addListener(new AnimationEndListener(this, 0));
            }

            animator = this.fullscreenAnimator;
            if (animator != null) {
                animator.start();
            }

        }
    }

    public TextModeActivity() {
        super();
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558457);
        BaseActivity.currentScreenName = "";
        AdState adState = AdState.INSTANCE;
        UiUtils.configureSystemBars(this, false, null, 6);
        // The tag is added on every onCreate, recreation included; nothing in this class removes
        // it.
        AdState.adTags.add(this.getAdTag());
        ViewPager2 viewPager = this.getPager();
        PageChangeForwarder callback = new PageChangeForwarder(this, 0);
        // Registered before the page loader is launched, so the callback is in place from the
        // first page change.
        viewPager.registerOnPageChangeCallback(callback);


        // The lifecycle scope cancels the loader when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, TextModePageLoader.textModePageLoader(this), 3);
        ImageView share = (ImageView) this.shareButton.getValue();
        // All these listeners share one class and are told apart by index: 0 to 5 for the six
        // buttons and 6 for pager taps.
        share.setOnClickListener(new ToolbarClickListener(this, 0));
        ImageButton close = (ImageButton) this.closeButton.getValue();
        close.setOnClickListener(new ToolbarClickListener(this, 1));
        ImageView button = (ImageView) this.nextButton.getValue();
        button.setOnClickListener(new ToolbarClickListener(this, 2));
        button = (ImageView) this.previousButton.getValue();
        button.setOnClickListener(new ToolbarClickListener(this, 3));
        button = (ImageView) this.zoomInButton.getValue();
        button.setOnClickListener(new ToolbarClickListener(this, 4));
        button = (ImageView) this.zoomOutButton.getValue();
        button.setOnClickListener(new ToolbarClickListener(this, 5));
        this.getWindow().getDecorView().setSystemUiVisibility(12802);
        this.getPager().setOnClickListener(new ToolbarClickListener(this, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // GlobalScope keeps this job running after the lifecycle scope is cancelled at destroy. It
        // runs on the IO dispatcher and is handed this activity.
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), 0, new CloseDocumentJob(this, null), 2);
    }

}
