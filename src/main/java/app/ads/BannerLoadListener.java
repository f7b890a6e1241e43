/*
 * Receives load results for the shared banner in BannerAdCore. Failures retry the same request up
 * to banner_failed_count times, and a success marks the banner visible and reveals its current
 * container.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

import config.ConfigLookup;
import app.docs.AppLog;
import app.splash2.AdConfig;

public final class BannerLoadListener extends AdListener {
   public final BannerAdCore owner;

   public BannerLoadListener(BannerAdCore owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdClicked() {
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      ArrayList records = AppLog.records;
      String message = error.toString();
      Oa.i_2.d(message, "toString(...)");
      AppLog.log(message);
      BannerAdCore core = this.owner;
      // Example: with banner_failed_count 3, two failures reload and the third stops until an
      // attach or a lifecycle reload resets the count.
      if (++core.failCount < ConfigLookup.getLong("banner_failed_count")) {
         core.adView.loadAd(core.adRequest);
      }
   }

   @Override
   public final void onAdLoaded() {
      AppLog.logTagged("AdmobBannerCore", "onAdLoaded");
      AdConfig config = AdConfig.INSTANCE;
      if (!AdConfig.isEnabled()) {
         return;
      }
      BannerAdCore core = this.owner;
      core.visible = true;
      core.failCount = 0;
      View container = core.container;
      // Visibility 0 is VISIBLE.
      if (container != null && container.getVisibility() != 0) {
         container.setVisibility(0);
      }
   }
}
