package observers;

import android.view.View;

/**
 * A banner source that may keep a view waiting for its ad (ads.BannerAdController): BannerShowObserver
 * (kind 1) tells it to forget that view when the view's screen is destroyed.
 */
public interface PendingBanner {
    /** Forgets view if it is the one waiting for the ad. */
    void clearPendingView(View view);
}
