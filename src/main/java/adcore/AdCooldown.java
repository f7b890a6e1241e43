/*
 * Shared pause clock for MAX interstitials: the listeners and the helper set nextAllowedTime to
 * the current time plus the pause length read here.
 */
package adcore;

import app.splash2.AdState;

/**
 * The pause after a MAX interstitial (the twin of app.splash2.AdState's adChillExpiredTime for
 * AdMob): no MAX interstitial shows before nextAllowedTime.
 */
public final class AdCooldown {
    public static final AdCooldown INSTANCE = new AdCooldown();

    /** System time (ms) before which no MAX interstitial shows. */
    public static long nextAllowedTime;

    private AdCooldown() {
    }

    /**
     * The length of the pause in ms (remote "int_chill" seconds), which the callers add to the
     * current time to set nextAllowedTime.
     */
    public static long getNextAllowedTime() {
        // For example, a duration of 30000 makes the callers set nextAllowedTime to the current
        // time plus 30 s.
        return AdState.getChillDuration();
    }
}
