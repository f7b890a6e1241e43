/*
 * Forwards full-screen events of an interstitial to one of two targets, fixed by the constructor
 * used. Kind 0 holds a BaseActivity for the app-open ad: its events clear
 * AppOpenInterstitialHelper.isShowing and move the splash screen on. Kind 1 holds a
 * MediationInterstitialListener, which is told when the ad opened or closed. Each method switches
 * on kind and casts target to match, so the two constructors are the only way to get a consistent
 * pair.
 */
package app.ads;

import android.os.RemoteException;

import app.splash2.AdState;
import app.helpers.BaseActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.test.hftq.splash.SplashActivity;
import app.splash.SplashHost;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    // 0: app-open interstitial shown over the splash screen, 1: mediation adapter listener
    public final int kind;
    public final Object target;

    /**
     * The adapter argument is not kept; only the listener is stored.
     */
    public FullScreenAdCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener target) {
        this.kind = 1;
        this.target = target;
    }

    public FullScreenAdCallback(BaseActivity target) {
        this.kind = 0;
        this.target = target;
    }

    private final void doNothing() {
    }

    @Override // K3.k_2
    public final void onAdDismissedFullScreenContent() {
        Object obj = this.target;
        switch (this.kind) {
            // On dismissal the splash continues through scheduleStart. A new chill window of
            // AdState.getChillDuration() from now replaces the one set in showAd.
            case 0:
                AppOpenInterstitialHelper.isShowing = false;
                BaseActivity baseActivity = (BaseActivity) obj;
                SplashHost splashHost;
                if (baseActivity instanceof SplashHost) {
                    splashHost = (SplashHost) baseActivity;
                } else {
                    splashHost = null;
                }
                if (splashHost != null) {
                    ((SplashActivity) splashHost).scheduleStart();
                }
                long currentTimeMillis = System.currentTimeMillis();
                AdState.adChillExpiredTime = AdState.getChillDuration() + currentTimeMillis;
                return;
            default:
                MediationInterstitialListener listener = (MediationInterstitialListener) obj;
                listener.getClass();
                // Runtime exceptions from the listener are logged and not rethrown, so this
                // callback still returns normally.
                Ka_2.m("Adapter called onAdClosed.");
                try {
                    listener.onAdClosed(null);
                } catch (RuntimeException e) {
                    Ka_2.u("#007 Could not call remote method.", e);
                }
                return;
        }
    }

    @Override // K3.k_2
    public void onAdFailedToShowFullScreenContent(AdError error) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            // A failed show ends the splash at once with startNextActivity, and the chill window
            // already set by showAd is left unchanged.
            case 0:
                AppOpenInterstitialHelper.isShowing = false;
                BaseActivity baseActivity = (BaseActivity) obj;
                SplashHost splashHost;
                if (baseActivity instanceof SplashHost) {
                    splashHost = (SplashHost) baseActivity;
                } else {
                    splashHost = null;
                }
                if (splashHost != null) {
                    ((SplashActivity) splashHost).startNextActivity();
                    return;
                }
                return;
            // Kind 1 ignores show failures, and the listener is not told about them.
            default:
                return;
        }
    }

    @Override // K3.k_2
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            // Kind 0 has nothing to do when the ad appears, because showAd already updated the
            // state.
            case 0:
                return;
            default:
                MediationInterstitialListener listener = (MediationInterstitialListener) this.target;
                listener.getClass();
                Ka_2.m("Adapter called onAdOpened.");
                try {
                    listener.onAdOpened(null);
                    return;
                } catch (RuntimeException e) {
                    Ka_2.u("#007 Could not call remote method.", e);
                    return;
                }
        }
    }
}
