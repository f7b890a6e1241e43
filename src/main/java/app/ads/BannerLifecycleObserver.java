/*
 * Ties the shared banner to one screen's lifecycle. c resumes the view and may start a reload, e
 * pauses it, and onDestroy destroys it only when this screen's container is the current one.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ka_2;
import com.test.hftq.ad.view.BannerAdView;

public final class BannerLifecycleObserver implements androidx.lifecycle.e_2 {
   public final BannerAdView view;
   public final BannerAdCore core;

   public BannerLifecycleObserver(BannerAdView view, BannerAdCore core) {
      this.view = view;
      this.core = core;
   }

   @Override
   public final void c(androidx.lifecycle.LifecycleOwner owner) {
      int visibility = this.view.getVisibility();
      BannerAdCore core = this.core;
      // While the banner is hidden, request a new ad unless one is still loading.
      if (visibility != 0) {
         com.google.android.gms.ads.AdView adManager = core.adView;
         boolean loading;
         try {
            if (false) {
               throw (RemoteException) null;
            }
            com.google.android.gms.ads.AdView client = adManager;
            if (client != null) {
               loading = client.isLoading();
            } else {
               loading = false;
            }
         } catch (RemoteException e) {
            Ka_2.u("#007 Could not call remote method.", e);
            loading = false;
         }

         if (!loading) {
            // failCount is reset so the load listener's retry allowance starts over for this
            // reload.
            core.failCount = 0;
            core.adView.loadAd(core.adRequest);
         }
      }

      // resume runs on every call, whether or not a reload was started.
      core.adView.resume();
   }

   @Override
   public final void e(androidx.lifecycle.LifecycleOwner owner) {
      // The matching pause for the resume in c; the view is kept, not destroyed.
      this.core.adView.pause();
   }

   @Override
   public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
      // The shared view is destroyed only with the screen that holds it last.
      if (this.core.container == this.view) {
         this.core.adView.destroy();
      }
   }
}
