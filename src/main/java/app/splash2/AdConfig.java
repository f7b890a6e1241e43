/*
 * Decides whether ads run and which network serves them, and starts that network's SDK for the
 * splash. isEnabled reads the purchase state on every call. getAdvertiser works out the network
 * once and keeps it in a volatile field for the rest of the process. init should run at the start
 * of each splash, so the network is fixed before settings() asks AdLoaders for the matching
 * cold-start loader.
 */
package app.splash2;

import app.docs.AppFlags;
import app.docs.AppLog;
import app.prefs.Prefs;

import config.ConfigLookup;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's ad setup: whether ads are shown at all, which network serves them, and the consent
 * step of the splash. Ads are shown only to a user who has not bought VIP (AppFlags.stateFlow).
 * The network is read once per process from the stored "KEY_ADVERTISER" (the splash stores the
 * remote "advertiser" value for the next launch; the remote value is the fallback).
 */
public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();
    public static final AdConfig instance = INSTANCE;

    /** Set while the consent form is up: the splash timeout does not count then. */
    public static final AtomicBoolean initializing = new AtomicBoolean(false);
    /** The same flag, under the name SwitchingCollector reads. */
    public static final AtomicBoolean flag = initializing;
    /** The UMP ConsentInformation of this launch (set by the splash's consent step). */
    public static com.google.android.ump.ConsentInformation consentInformation;

    private static volatile AdNetwork advertiser;

    private AdConfig() {
    }

    /** A fresh splash: no consent form is up, and the network is known before any ad loads. */
    public final void init() {
        initializing.set(false);
        // Building the log text calls getAdvertiser, which reads and caches the network here if
        // nothing did earlier.
        AppLog.log("AdManager", "advertiser: " + getAdvertiser());
    }

    /** Ads are shown only while the purchase state is not VIP. */
    public static boolean isEnabled() {
        // A null state counts as not VIP, so ads stay on until the purchase state is TRUE.
        return !Boolean.TRUE.equals(AppFlags.stateFlow.getValue());
    }

    /** Same as isEnabled(). */
    public static boolean adsEnabled() {
        return isEnabled();
    }

    /** Same as isEnabled(). */
    public static boolean isAdEnabled() {
        return isEnabled();
    }

    /** The network: 1 stored (or, with nothing stored, remote "advertiser") is MAX, anything else AdMob. */
    public static AdNetwork getAdvertiser() {
        AdNetwork network = advertiser;
        // Two threads can both find null and both compute, but they read the same stored value, so
        // they cache the same network. A later change to KEY_ADVERTISER is not seen until the
        // process restarts.
        if (network == null) {
            long value = Prefs.getLong(ConfigLookup.getLong("advertiser"), "KEY_ADVERTISER");
            // Example: stored 1 gives MAX; stored 0 or 2 gives ADMOB.
            network = value == 1 ? AdNetwork.MAX : AdNetwork.ADMOB;
            advertiser = network;
        }
        return network;
    }

    /** Same as getAdvertiser(). */
    public static AdNetwork getNetwork() {
        return getAdvertiser();
    }

    /** Same as getAdvertiser(). */
    public static AdNetwork currentNetwork() {
        return getAdvertiser();
    }

    /**
     * Starts the network's ad SDK (the cold-start loader) and gives the flow that emits once it is
     * ready; with no loader, a flow of one Unit.
     */
    public static Flow settings() {
        ColdStartLoader loader = AdLoaders.coldStart();
        // With no cold-start loader, the one-Unit flow lets a collector go on at once.
        if (loader == null) {
            return FlowKt.flowOf(kotlin.Unit.INSTANCE);
        }
        return loader.createFlow();
    }

    /** Same as settings(). */
    public static Flow loadFlow() {
        return settings();
    }
}
