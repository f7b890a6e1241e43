/*
 * Suspend block for SplashActivity that picks between AdFlags.show(), SplashFlags.show() and
 * activity.startNextActivity(). i copies the block through j for a new completion and runs the
 * copy's l once with Unit. l chooses the branch from notifyAds, the activity's targetIntent and
 * the open_inter config value.
 */
package app.splash;

import kotlinx.coroutines.CoroutineScope;
import app.splash2.AdFlags;
import app.splash2.SplashFlags;
import com.test.hftq.splash.SplashActivity;
import app.docs.AppFlags;
import config.ConfigLookup;

public final class AdLaunchCoroutine extends Ha.j implements Na.e_2 {
    public final boolean notifyAds;
    public final SplashActivity activity;

    public AdLaunchCoroutine(boolean notifyAds, SplashActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.notifyAds = notifyAds;
        this.activity = activity;
    }

    /**
     * Returns Unit whatever l returns, so the caller never sees a suspended result from this
     * block.
     */
    @Override
    public final Object i(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        AdLaunchCoroutine result =
                (AdLaunchCoroutine) j((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit success = Ba.o_2.a;
        result.l(success);
        return success;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation completion, Object value) {
        return new AdLaunchCoroutine(this.notifyAds, this.activity, completion);
    }

    @Override
    public final Object l(Object result) {
        n8.a_2.w(result);

        // With notifyAds set, an ad is shown only when no target intent is pending and AdFlags
        // reports ready; otherwise the next activity starts directly.
        if (this.notifyAds) {
            SplashActivity activity = this.activity;
            if (activity.targetIntent == null) {
                AdFlags adFlags = AdFlags.instance;
                if (adFlags.isReady()) {
                    adFlags.show();
                } else {
                    activity.startNextActivity();
                }
            } else {
                activity.startNextActivity();
            }
        } else {
            boolean premiumLookup = AppFlags.isSupported();
            // Example: supported with open_inter equal to 1 shows SplashFlags; unsupported, or a
            // value of 0 or 2, shows AdFlags with no readiness check.
            if (!premiumLookup || 1L != ConfigLookup.getLong("open_inter")) {
                AdFlags adFlags2 = AdFlags.instance;
                adFlags2.show();
            } else {
                SplashFlags splashFlags = SplashFlags.instance;
                splashFlags.show();
            }
        }

        return Ba.o_2.a;
    }
}
