/*
 * Owns one AdMob banner view that is created and loaded once in the constructor and then moved
 * between screens. attachTo reparents the view into a given BannerAdView, shows that container
 * only after a load has succeeded, and registers a lifecycle observer for the screen.
 * BannerLoadListener and BannerLifecycleObserver read and update failCount, visible and container.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.measurement.h1_2;
import com.test.hftq.ad.view.BannerAdView;

import app.background.TaskRunnable;
import app.docs.AppLog;
import app.splash2.AdConfig;
import app.splash2.BannerController;

public final class BannerAdCore implements BannerController {
   /**
    * Consecutive load failures; reset on attach, on a successful load and before a
    * lifecycle-driven reload.
    */
   public int failCount;
   public BannerAdView container;
   /**
    * Becomes true after the first successful load and stays true, so containers attached later are
    * shown at once.
    */
   public boolean visible;
   public final AdView adView;
   public final AdRequest adRequest;

   public BannerAdCore(Context context) {
      this.adView = new AdView(context);
      AdRequest.Builder builder = new AdRequest.Builder();
      this.adRequest = builder.build();
      this.adView.setOnPaidEventListener(new TaskRunnable(this, 13));
      this.adView.setAdUnitId(context.getString(2131951663));
      // adaptive banner width in dp
      this.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context,
            (int) (context.getResources().getDisplayMetrics().widthPixels
            / Resources.getSystem().getDisplayMetrics().density)));
      this.adView.setAdListener(new BannerLoadListener(this));
      AppLog.logTagged("AdmobBannerCore", "loadAd");
      this.adView.loadAd(this.adRequest);
   }

   @Override
   public final void attachTo(BannerAdView container) {
      Oa.i_2.e(container, "container");
      AdConfig config = AdConfig.INSTANCE;
      if (!AdConfig.isEnabled()) {
         return;
      }
      this.failCount = 0;
      this.container = container;
      container.setVisibility(!this.visible ? 8 : 0);
      container.removeAllViews();
      // A view can have only one parent, so it is detached from the previous screen's container
      // before being added here.
      if (this.adView.getParent() instanceof ViewGroup) {
         ((ViewGroup) this.adView.getParent()).removeView(this.adView);
      }
      container.addView(this.adView);
      Context context = container.getContext();
      Oa.i_2.d(context, "getContext(...)");
      androidx.lifecycle.Lifecycle lifecycle = h1_2.w(context);
      if (lifecycle != null) {
         lifecycle.addObserver(new BannerLifecycleObserver(container, this));
      }
   }
}
