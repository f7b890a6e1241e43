/*
 * Coroutine body that restarts three ad preloaders together: it zeroes their failure counts and
 * starts the app-open interstitial helper, the app-open ad manager and the small native ad helper.
 */
package app.ads;

import java.util.ArrayList;

import app.docs.AppLog;

public final class InterstitialOpenStarter extends Ha.j implements Na.e_2 {
   public InterstitialOpenStarter(int arity, kotlin.coroutines.Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation completion, Object value) {
      return new InterstitialOpenStarter(2, completion);
   }

   @Override
   public final Object i(Object scopeArg, Object completionArg) {
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
      // A fresh instance is created for each invocation and run immediately with Unit.
      InterstitialOpenStarter starter = (InterstitialOpenStarter) this.j((kotlin.coroutines.Continuation) completionArg, scope);
      kotlin.Unit unit = Ba.o_2.a;
      starter.l(unit);
      return unit;
   }

   @Override
   public final Object l(Object result) {
      n8.a_2.w(result);
      ArrayList records = AppLog.records;
      AppLog.logTagged("AdmobInterstitialAppOpenHelper", "interstitialappopen start " + System.currentTimeMillis());
      // Each counter is zeroed before its load so failures from an earlier run do not limit the
      // new start.
      AppOpenInterstitialHelper.failedCount = 0;
      AppOpenInterstitialHelper.loadAd();
      AppOpenAdManager.INSTANCE.start();
      SmallNativeAdHelper.failedCount = 0;
      SmallNativeAdHelper.scheduleLoad();
      return Ba.o_2.a;
   }
}
