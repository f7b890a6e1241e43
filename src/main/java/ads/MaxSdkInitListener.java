/*
 * When the AppLovin SDK finishes initialising, logs the configuration and passes the stored
 * continuation with EmptyValue.INSTANCE to h1_2.D. It then runs the same start sequence as
 * AppInitializer.initAdSdk: interstitial, app-open, rewarded, then an idle AdLoadTask kind 8.
 */
package ads;

import android.os.Looper;

import kotlin.coroutines.Continuation;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.internal.measurement.h1_2;

import app.ads.AdLoadTask;
import app.docs.AppLog;
import runtime.EmptyValue;

public final class MaxSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final Continuation callback;

    public MaxSdkInitListener(Continuation callback) {
        this.callback = callback;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        AppLog.info("MaxAdManager", "AppLovinSdk initialized " + configuration);
        h1_2.D(this.callback, EmptyValue.INSTANCE);
        // Failures are reset before loading so the interstitial's failure-limit check starts from
        // zero.
        InterstitialAppOpenHelper.failedCount = 0;
        InterstitialAppOpenHelper.loadInterstitial();
        AppOpenHelper.INSTANCE.start();
        MaxRewardedHelper.INSTANCE.start();
        AdState.startCount = 0;
        Looper.myQueue().addIdleHandler(new AdLoadTask(8));
    }
}
