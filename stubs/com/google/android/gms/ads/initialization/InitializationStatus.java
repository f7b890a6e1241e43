// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library: the status that
// MobileAds.initialize hands to its listener (the app reads none of it).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
