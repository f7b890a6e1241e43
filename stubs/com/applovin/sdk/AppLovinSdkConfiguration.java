// Stand-in for the AppLovin SDK (com.applovin.sdk), not the real library: what initialisation hands
// to its listener (the app only logs it).
package com.applovin.sdk;

/**
 * Has no members in this stub, whereas MAX's configuration exposes values such as getCountryCode.
 */
public interface AppLovinSdkConfiguration {
}
