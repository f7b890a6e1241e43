/*
 * Gives AdConfig.settings one type for either network's SDK start; settings calls createFlow and
 * returns its flow.
 */
package app.splash2;

import kotlinx.coroutines.flow.Flow;

/**
 * Starts a network's ad SDK at a cold start (app.ads.AppOpenTrigger for AdMob, ads.AppInitializer
 * for MAX). The implementations name the two steps differently (createFlow/launchStart and
 * getSource/initAdSdk); each implements one name of each pair and the other hands on to it.
 */
public interface ColdStartLoader {
    /** A flow that emits once the SDK is ready for the first ads. */
    default Flow createFlow() {
        // An implementation must override one method of each pair; if it overrides neither, calls
        // loop between the defaults until the stack overflows.
        return getSource();
    }

    default Flow getSource() {
        return createFlow();
    }

    /** Starts the SDK and the first loads without waiting. */
    default void launchStart() {
        initAdSdk();
    }

    default void initAdSdk() {
        launchStart();
    }
}
