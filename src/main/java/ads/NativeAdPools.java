/*
 * Keeps two process-wide lists in static fields: MAX native ads ready to show, and views waiting
 * for one. The class is never instantiated.
 */
package ads;

import java.util.ArrayList;

/**
 * The MAX native ads that wait to be shown (readyAds) and the views that wait for an ad
 * (waitingPresenters; a view's lifecycle observer drops it when the view goes away).
 */
public final class NativeAdPools {
    public static final ArrayList readyAds = new ArrayList<>();
    public static final ArrayList waitingPresenters = new ArrayList<>();

    private NativeAdPools() {
    }
}
