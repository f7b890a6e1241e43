/*
 * Implements the cold-start loader: getSource wraps a SourceBlock in a Flow, and initAdSdk starts
 * the interstitial, app-open and rewarded loaders in the same order the SDK init listeners use.
 */
package ads;

import android.os.Looper;

import app.splash2.ColdStartLoader;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import app.ads.AdLoadTask;

public final class AppInitializer implements ColdStartLoader {
    public static final AppInitializer INSTANCE = new AppInitializer();

    @Override
    public final Flow getSource() {
        SourceBlock block = new SourceBlock(2, null);
        return FlowKt.flow(block);
    }

    @Override
    public final void initAdSdk() {
        // Clearing the failure count first lets loadInterstitial pass its failure-limit check.
        InterstitialAppOpenHelper.failedCount = 0;
        InterstitialAppOpenHelper.loadInterstitial();
        AppOpenHelper.INSTANCE.start();
        MaxRewardedHelper.INSTANCE.start();
        AdState.startCount = 0;
        // Queued on the calling thread's message queue, to run when that queue next goes idle.
        Looper.myQueue().addIdleHandler(new AdLoadTask(8));
    }
}
