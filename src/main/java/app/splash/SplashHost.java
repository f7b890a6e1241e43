package app.splash;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The splash screen (com.test.hftq.splash.SplashActivity), as the splash steps and the open-ad
 * code reach it: the ad callbacks check for it to move the splash on once an open ad closes.
 */
public interface SplashHost {
    /** Starts the screens after the splash (main, then billing, language and target as due). */
    void startNextActivity();

    /** startNextActivity, posted to the main thread shortly after. */
    void scheduleStart();

    /** False until the splash has waited remote "splash_timeout" seconds, then true. */
    MutableStateFlow getLoadingState();

    /**
     * The last step once the splash flows are done (AdLaunchCoroutine): show the open ad or start
     * the next screens; notifyAds is set when the step runs because the splash timed out.
     */
    Function2 newAdLaunch(boolean notifyAds);
}
