// Stand-in support for the AdMob stand-in (not an SDK class): what its interstitial, app-open and
// rewarded placeholders share. show() puts up PlaceholderScreen; the FullScreenContentCallback set at
// that moment hears onAdShowedFullScreenContent, and on close onAdDismissedFullScreenContent. Like a
// real ad, each one shows once.
package com.google.android.gms.ads.internal;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class FullScreenPlaceholderAd {
    private final ResponseInfo responseInfo = ResponseInfo.placeholder();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenPlaceholderAd() {
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Kept but never called, unlike AdMob, which reports each paid event.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Runs before onAdDismissedFullScreenContent (the rewarded ad reports its reward here). */
    protected void beforeDismiss() {
    }

    protected final void showPlaceholder(Activity activity) {
        if (shown) {
            fail(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            return;
        }
        // This stub never calls onAdClicked, unlike AdMob, which reports clicks on the ad.
        boolean showing = PlaceholderScreen.showFullScreen(activity, new PlaceholderScreen.Listener() {
            @Override
            public void onShown() {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
            }

            @Override
            public void onClosed() {
                beforeDismiss();
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
        if (showing) {
            shown = true;
        } else {
            fail(new AdError(0, "The activity can't show the ad.", "com.google.android.gms.ads"));
        }
    }

    private void fail(AdError error) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent(error);
        }
    }
}
