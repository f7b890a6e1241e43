// Stand-in support for the AppLovin MAX stand-in (not an SDK class): the placeholder MaxAd objects,
// the tracking of the foreground activity (for MaxAppOpenAd.showAd(), which takes none), and the
// full-screen show shared by MaxInterstitialAd, MaxAppOpenAd and MaxRewardedAd. The screens
// themselves are the AdMob stand-in's PlaceholderScreen.
package com.applovin.impl.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.internal.PlaceholderScreen;

import java.lang.ref.WeakReference;

public final class StandInAds {
    private static boolean tracking;
    private static WeakReference<Activity> foreground = new WeakReference<>(null);

    private StandInAds() {
    }

    public static void post(Runnable r) {
        PlaceholderScreen.post(r);
    }

    /** Starts following the app's activities (once), so showAd() without an activity finds one. */
    public static synchronized void track(Context context) {
        if (tracking || context == null || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        tracking = true;
        if (context instanceof Activity) {
            foreground = new WeakReference<>((Activity) context);
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                foreground = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                foreground = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (foreground.get() == activity) {
                    foreground = new WeakReference<>(null);
                }
            }
        });
    }

    /** The last activity started or resumed since track(), or null. */
    public static Activity foregroundActivity() {
        return foreground.get();
    }

    /** A placeholder ad of the given format: no network, no revenue. size may be null. */
    public static MaxAd ad(final MaxAdFormat format, final String adUnitId, final AppLovinSdkUtils.Size size) {
        return new MaxAd() {
            @Override
            public MaxAdFormat getFormat() {
                return format;
            }

            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public String getNetworkName() {
                return "Placeholder";
            }

            @Override
            public double getRevenue() {
                return 0.0;
            }

            @Override
            public AppLovinSdkUtils.Size getSize() {
                return size;
            }

            @Override
            public String toString() {
                return "MaxAd{format=" + format.getLabel() + ", adUnitId=" + adUnitId + ", network=Placeholder}";
            }
        };
    }

    public static MaxError error(final int code, final String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }

            @Override
            public String toString() {
                return "MaxError{code=" + code + ", message=" + message + "}";
            }
        };
    }

    /**
     * The shared base of the full-screen MAX placeholders (MaxInterstitialAd, MaxAppOpenAd and
     * MaxRewardedAd): loadAd() makes a placeholder ad of the format ready and calls onAdLoaded on the
     * main looper; show() puts up the screen. Its public methods are the SDK's own for all three; each
     * class keeps its own setListener() and showAd().
     */
    public abstract static class Fullscreen {
        private final MaxAdFormat format;
        private final String adUnitId;
        private MaxAdListener listener;
        private MaxAdRevenueListener revenueListener;
        private MaxAd loadedAd;
        private boolean destroyed;

        protected Fullscreen(MaxAdFormat format, String adUnitId, Context context) {
            this.format = format;
            this.adUnitId = adUnitId;
            track(context);
        }

        protected final MaxAdListener listener() {
            return listener;
        }

        protected final void setAdListener(MaxAdListener listener) {
            this.listener = listener;
        }

        protected final boolean isDestroyed() {
            return destroyed;
        }

        /**
         * This stub stores the revenue listener but never calls it, so onAdRevenuePaid never
         * fires. The MAX SDK reports revenue through this listener when an ad is displayed.
         */
        public void setRevenueListener(MaxAdRevenueListener listener) {
            this.revenueListener = listener;
        }

        /**
         * Unlike the MAX SDK, where a load can end in onAdLoadFailed, this load always succeeds
         * once the posted task runs, unless destroy() came first. Calling it again replaces the
         * ready ad with a fresh one.
         */
        public void loadAd() {
            post(() -> {
                if (destroyed) {
                    return;
                }
                loadedAd = ad(format, adUnitId, null);
                if (listener != null) {
                    listener.onAdLoaded(loadedAd);
                }
            });
        }

        public boolean isReady() {
            return loadedAd != null && !destroyed;
        }

        /** Shows the placeholder screen: onAdDisplayed now, onAdHidden when the user closes it. */
        protected final void show(Activity activity) {
            if (!isReady()) {
                return;
            }
            final MaxAd ad = loadedAd;
            boolean showing = PlaceholderScreen.showFullScreen(activity, new PlaceholderScreen.Listener() {
                @Override
                public void onShown() {
                    if (listener != null) {
                        listener.onAdDisplayed(ad);
                    }
                }

                @Override
                public void onClosed() {
                    beforeHidden(ad);
                    if (listener != null) {
                        listener.onAdHidden(ad);
                    }
                }
            });
            // The ad was shown or failed to show: it is no longer ready.
            loadedAd = null;
            if (!showing && listener != null) {
                listener.onAdDisplayFailed(ad, error(-23, "No activity can show the ad"));
            }
        }

        public void destroy() {
            destroyed = true;
            loadedAd = null;
            listener = null;
        }

        /** Runs before onAdHidden (the rewarded ad reports its reward here). */
        protected void beforeHidden(MaxAd ad) {
        }
    }
}
