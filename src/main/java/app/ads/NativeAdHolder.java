/*
 * Fills a MediumNativeAdContainer with an AdMob native ad. attachAd binds an ad from
 * NativeAdQueue.pendingAds, first moving in one from SmallNativeAdHelper.cachedAds if the queue is
 * empty. If no ad is available, it waits in NativeAdQueue.attachedViews, and an
 * AdLifecycleObserver removes it there on destroy. bindAd puts the NativeAdView from getAdView
 * into the container, links its parts and shows or hides each part depending on what the ad
 * provides.
 */
package app.ads;

import com.google.android.gms.ads.MediaContent;

import app.splash2.AdConfig;
import nativead.NativeAdBinder;
import app.printing.LazyViewProvider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.measurement.h1_2;
import com.test.hftq.R;
import com.test.hftq.ad.view.MediumNativeAdContainer;

import java.util.ArrayList;

public final class NativeAdHolder implements NativeAdBinder {

    public final MediumNativeAdContainer container;
    /**
     * May be null, in which case attachAd adds no removal observer.
     */
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final Ba.l_2 adView;

    public NativeAdHolder(MediumNativeAdContainer container) {
        this.container = container;
        Context context = container.getContext();
        this.lifecycle = h1_2.w(context);
        this.adView = n5.b_2.q(new LazyViewProvider(this, 6));
    }

    @Override
    public final void attachAd() {
        ArrayList arrayList = NativeAdQueue.pendingAds;
        // An empty queue takes a cached small-native ad, if one is found, so the medium slot can
        // be filled right away.
        if (arrayList.isEmpty()) {
            NativeAd cachedAd = (NativeAd) Ca.t_2.d0(SmallNativeAdHelper.cachedAds);
            if (cachedAd != null) {
                arrayList.add(cachedAd);
            }
        }
        if (!arrayList.isEmpty()) {
            NativeAdQueue.bindNextAd(this);
        } else {
            // Inserted at index 0, so the newest waiting holder is first; the kind 0 observer
            // removes it when the lifecycle is destroyed.
            NativeAdQueue.attachedViews.add(0, this);
            androidx.lifecycle.Lifecycle lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.addObserver(new AdLifecycleObserver(this, 0));
            }
        }
        // A load is scheduled on every call, whether or not an ad was bound.
        SmallNativeAdHelper.scheduleLoad();
    }

    @Override
    public final void bindAd(Object ad) {
        NativeAd nativeAd = (NativeAd) ad;
        // With ads disabled the container is left as it is.
        if (!AdConfig.isAdEnabled()) {
            return;
        }
        MediumNativeAdContainer containerView = this.container;
        // 0 is View.VISIBLE. Old content is removed before the ad view is added with match-parent
        // width (-1) and wrap-content height (-2).
        containerView.setVisibility(0);
        containerView.removeAllViews();
        containerView.addView(getAdView(), new FrameLayout.LayoutParams(-1, -2));
        Context context = containerView.getContext();
        androidx.lifecycle.Lifecycle lifecycle = h1_2.w(context);
        if (lifecycle != null) {
            // Each bind adds a new observer, which destroys this ad and the holder's ad view when
            // the lifecycle ends.
            lifecycle.addObserver(new NativeAdLifecycleObserver(nativeAd, this));
        }
        MediaView mediaView = (MediaView) getAdView().findViewById(R.id.ad_media);
        TextView textView = (TextView) getAdView().findViewById(R.id.ad_headline);
        TextView textView2 = (TextView) getAdView().findViewById(R.id.ad_body);
        Button button = (Button) getAdView().findViewById(R.id.ad_call_to_action);
        ImageView imageView = (ImageView) getAdView().findViewById(R.id.ad_icon);
        // Registering each part with the NativeAdView lets the SDK tie clicks and impressions to
        // those views.
        getAdView().setMediaView((MediaView) getAdView().findViewById(R.id.ad_media));
        getAdView().setHeadlineView(getAdView().findViewById(R.id.ad_headline));
        getAdView().setBodyView(getAdView().findViewById(R.id.ad_body));
        getAdView().setCallToActionView(getAdView().findViewById(R.id.ad_call_to_action));
        getAdView().setIconView(getAdView().findViewById(R.id.ad_icon));
        textView.setText(nativeAd.getHeadline());
        // No media content hides the media view; 8 is View.GONE.
        if (nativeAd.getMediaContent() == null) {
            mediaView.setVisibility(8);
        } else {
            mediaView.setMediaContent(nativeAd.getMediaContent());
            MediaContent videoController = nativeAd.getMediaContent();
            Drawable drawable = null;
            Boolean hasVideo;
            if (videoController != null) {
                boolean booleanValue;
                try {
                    booleanValue = videoController.hasVideoContent();
                } catch (RuntimeException e) {
                    // A failed video check counts as no video, so the main image decides below.
                    Ka_2.q("", e);
                    booleanValue = false;
                }
                hasVideo = booleanValue;
            } else {
                hasVideo = null;
            }
            if (h1_2.A(hasVideo)) {
                mediaView.setVisibility(0);
            } else {
                // Without video, show the media view only when there is a main image
                MediaContent videoController2 = nativeAd.getMediaContent();
                if (videoController2 != null) {
                    try {
                        Drawable wrapper = videoController2.getMainImage();
                        if (wrapper != null) {
                            drawable = wrapper;
                        }
                    } catch (RuntimeException e) {
                        Ka_2.q("", e);
                    }
                }
                if (drawable == null) {
                    mediaView.setVisibility(8);
                } else {
                    mediaView.setVisibility(0);
                }
            }
        }
        if (nativeAd.getBody() == null) {
            // Body and call to action use 4 (View.INVISIBLE) and keep their space, while a missing
            // icon or media uses GONE and collapses.
            textView2.setVisibility(4);
        } else {
            textView2.setVisibility(0);
            textView2.setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            button.setVisibility(4);
        } else {
            button.setVisibility(0);
            button.setText(nativeAd.getCallToAction());
        }
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            imageView.setVisibility(8);
        } else {
            imageView.setImageDrawable(icon.getDrawable());
            imageView.setVisibility(0);
        }
        // Called last, after every part is filled and registered.
        getAdView().setNativeAd(nativeAd);
    }

    public final NativeAdView getAdView() {
        return (NativeAdView) this.adView.getValue();
    }
}
