/*
 * Resolved once per process by AdConfig.getAdvertiser and cached there.
 */
package app.splash2;

/** The ad network the app serves its ads from: remote/stored "advertiser" 1 is MAX, any other value AdMob. */
public enum AdNetwork {
    ADMOB,
    MAX
}
