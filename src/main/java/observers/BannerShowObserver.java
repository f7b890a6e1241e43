/*
 * A lifecycle observer with two modes, chosen by kind, and each constructor accepts only its own
 * kind. Kind 2 waits for onResume to show a dialog sheet. Kind 1 waits for onDestroy to tell a
 * PendingBanner to drop its waiting view. Each mode ignores the other mode's callback and
 * unregisters itself inside its own callback, so it acts at most once.
 */
package observers;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shows a sheet once its screen is resumed again (kind 2): app.helpers.BaseBottomSheetFragment
 * registers it on the screen's lifecycle when showing failed (the screen's state was saved). It
 * shows the sheet once, then removes itself.
 */
public final class BannerShowObserver implements DefaultLifecycleObserver {
    public final DialogFragment sheet;
    public final int kind;
    public final FragmentManager fragmentManager;
    /** Kind 1: the banner view waiting for its ad, and the MAX banner it waits on. */
    public android.view.View bannerView;
    public Object banner;

    /**
     * Kind 1: ads.BannerAdController (a PendingBanner) registers it on the banner view's screen while the ad is still
     * loading; when that screen is destroyed, the controller forgets the view so that a late load
     * doesn't attach the ad to a dead screen.
     */
    public BannerShowObserver(android.view.View bannerView, int kind, Object banner) {
        // The callbacks of each kind never read the fields that this kind's constructor leaves
        // null.
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.sheet = null;
        this.kind = kind;
        this.fragmentManager = null;
        this.bannerView = bannerView;
        this.banner = banner;
    }

    public BannerShowObserver(DialogFragment sheet, int kind, FragmentManager fragmentManager) {
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.sheet = sheet;
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (kind == 1) {
            return;
        }
        owner.getLifecycle().removeObserver(this);
        // The observer is already removed at this point. So if the sheet is already added, or the
        // manager's state is saved again, the wait ends with no show and no retry.
        if (sheet.isAdded() || fragmentManager.isStateSaved()) {
            return;
        }
        try {
            // The tag is the Kotlin simple name of the sheet's runtime class, so two sheets of one
            // class share a tag. Any exception from show is printed and swallowed.
            sheet.show(fragmentManager, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(sheet.getClass()).getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (kind != 1) {
            return;
        }
        owner.getLifecycle().removeObserver(this);
        // Only a banner that implements PendingBanner is told. It receives the view given at
        // construction, so it can check whether that view is still the one waiting.
        if (banner instanceof PendingBanner) {
            ((PendingBanner) banner).clearPendingView(bannerView);
        }
    }
}
