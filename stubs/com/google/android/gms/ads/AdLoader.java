// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library: the native ad
// loader. loadAd() hands a placeholder NativeAd (headline "Ad"; no body, call to action, icon or
// media) to the OnNativeAdLoadedListener on the main looper (no network).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.PlaceholderScreen;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    private AdLoader(Builder builder) {
        this.nativeAdListener = builder.nativeAdListener;
    }

    /**
     * The request is ignored and each call yields a new placeholder ad, whereas AdMob's loads can
     * fail and then report to the AdListener.
     */
    public void loadAd(AdRequest adRequest) {
        PlaceholderScreen.post(() -> {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new PlaceholderNativeAd());
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        /**
         * The context and ad unit id are dropped in this stub, and withNativeAdOptions keeps
         * nothing, whereas AdMob's loader uses them for the request.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        /** The stand-in's loads don't fail, so the listener has nothing to hear. */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    private static final class PlaceholderNativeAd extends NativeAd {
        private final ResponseInfo responseInfo = ResponseInfo.placeholder();
        private final MediaContent mediaContent = new MediaContent() {
            @Override
            public boolean hasVideoContent() {
                return false;
            }

            @Override
            public android.graphics.drawable.Drawable getMainImage() {
                return null;
            }
        };
        private OnPaidEventListener onPaidEventListener;
        private UnconfirmedClickListener unconfirmedClickListener;

        @Override
        public void destroy() {
            onPaidEventListener = null;
            unconfirmedClickListener = null;
        }

        @Override
        public String getBody() {
            return null;
        }

        @Override
        public String getCallToAction() {
            return null;
        }

        @Override
        public String getHeadline() {
            return "Ad";
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public MediaContent getMediaContent() {
            return mediaContent;
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return responseInfo;
        }

        /**
         * Stored but never called in this stub, whereas AdMob reports paid events through this
         * listener.
         */
        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            this.onPaidEventListener = listener;
        }

        @Override
        public void setUnconfirmedClickListener(UnconfirmedClickListener listener) {
            this.unconfirmedClickListener = listener;
        }
    }
}
