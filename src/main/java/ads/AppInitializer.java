package ads;

import android.os.Looper;

import app.splash2.ColdStartLoader;

import flow.ActivityFlowSource;
import flow.DataFlow;

import app.ads.AdLoadTask;

public final class AppInitializer implements ColdStartLoader {
    public static final AppInitializer INSTANCE = new AppInitializer();

    @Override
    public final DataFlow getSource() {
        SourceBlock block = new SourceBlock(2, null);
        return new ActivityFlowSource(block);
    }

    @Override
    public final void initAdSdk() {
        InterstitialAppOpenHelper.failedCount = 0;
        InterstitialAppOpenHelper.loadInterstitial();
        AppOpenHelper.INSTANCE.start();
        MaxRewardedHelper.INSTANCE.start();
        AdState.startCount = 0;
        Looper.myQueue().addIdleHandler(new AdLoadTask(8));
    }
}
