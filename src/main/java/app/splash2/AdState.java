/*
 * Holds the shared state that decides whether an interstitial may show: one synchronized,
 * insertion-ordered set under seven names, plus the chill deadline. isChilling compares the clock
 * with adChillExpiredTime. getChillDuration turns the remote pause into milliseconds for whatever
 * sets that deadline.
 */
package app.splash2;

import config.ConfigLookup;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Where and when interstitials may show.
 * <p>
 * pendingScreens holds the class names of screens that show an interstitial when the user comes
 * back to them (BaseActivity.onResume shows it once and removes the name); a screen adds the name
 * of the screen that opened it. The splash clears the set. The other set names are the same set,
 * as the screens read it.
 * <p>
 * After an interstitial closes, no other shows until adChillExpiredTime (remote "int_chill"
 * seconds).
 */
public final class AdState {
    public static final AdState INSTANCE = new AdState();

    /**
     * Every alias below is this same object, so a name added through one is seen through all.
     * Adding a name twice keeps one entry, and iterating must hold the set's lock.
     */
    public static final Set<String> pendingScreens = Collections.synchronizedSet(new LinkedHashSet<>());
    public static final Set<String> entries = pendingScreens;
    public static final Set<String> listeners = pendingScreens;
    public static final Set<String> activityNames = pendingScreens;
    public static final Set<String> adTags = pendingScreens;
    public static final Set<String> observers = pendingScreens;
    public static final Set<String> screens = pendingScreens;

    /** System time (ms) until which no interstitial shows. */
    public static long adChillExpiredTime;

    private AdState() {
    }

    /** The pause after an interstitial, in ms (remote "int_chill", in seconds). */
    public static long getChillDuration() {
        // Example: int_chill 30 gives 30000 ms.
        return TimeUnit.SECONDS.toMillis(ConfigLookup.getLong("int_chill"));
    }

    /** An interstitial closed less than the chill duration ago. */
    public final boolean isChilling() {
        // While adChillExpiredTime is still 0 this is false, so the first interstitial is not held
        // back.
        return System.currentTimeMillis() < adChillExpiredTime;
    }

    /** Ads are shown (the user has not bought VIP). */
    public final boolean isEnabled() {
        return AdConfig.isEnabled();
    }
}
