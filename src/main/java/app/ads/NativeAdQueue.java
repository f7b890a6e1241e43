/*
 * Holds two shared lists for medium native ads: pendingAds, the loaded ads waiting to be shown,
 * and attachedViews, the holders waiting for an ad. bindNextAd gets an ad through Ca.t_2.d0 on
 * pendingAds and attaches a paid-event listener. That listener carries a string read from the
 * binder's context. The ad is then passed to the binder's bindAd.
 */
package app.ads;


import app.splash2.AdConfig;
import nativead.NativeAdBinder;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

public abstract class NativeAdQueue {
    public static final ArrayList attachedViews;
    public static final ArrayList pendingAds;

    public static void bindNextAd(NativeAdBinder adBinder) {
        String str;
        String str2 = null;
        if (!AdConfig.isAdEnabled()) {
            return;
        }
        NativeAd nativeAd = (NativeAd) Ca.t_2.d0(pendingAds);
        View view;
        if (adBinder instanceof View) {
            view = (View) adBinder;
        } else {
            view = null;
        }
        // The string is read only when the binder is also a View; otherwise, or without a context,
        // the listener gets an empty string.
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                str2 = context.getString(2131951666);
            }
        }
        if (str2 == null) {
            str = "";
        } else {
            str = str2;
        }
        // A null ad leaves the binder untouched.
        if (nativeAd != null) {
            app.tasks.PathProvider paidListener = new app.tasks.PathProvider(nativeAd, 6, str);
            try {
                // A failure here is logged, and the ad is still bound.
                nativeAd.setOnPaidEventListener(paidListener);
            } catch (RuntimeException e) {
                Ka_2.q("Failed to setOnPaidEventListener", e);
            }
            adBinder.bindAd(nativeAd);
        }
    }

    static {
        pendingAds = new ArrayList();
        attachedViews = new ArrayList();
    }
}
