/*
 * Keeps one ad object per kind, made through LazyServiceFactory on first request. Each typed
 * getter checks the object's type and gives null when it does not match.
 */
package app.splash2;



/**
 * The network's ad objects, as app.reader.thumbnail.LazyServiceFactory picks them by the stored
 * advertiser: kind 4 the cold-start loader (ColdStartLoader), 6 the app-open ad (AppOpenLoader),
 * 7 the interstitial shown as open ad (InterstitialLoader). Each is made once.
 */
final class AdLoaders {
    /**
     * Slots for kinds 0 to 7; a kind outside that range throws ArrayIndexOutOfBoundsException.
     */
    private static final Object[] made = new Object[8];

    private AdLoaders() {
    }

    static synchronized Object get(int kind) {
        // A null result is not remembered, so the next call tries again. The lock stops concurrent
        // first calls from making two objects.
        if (made[kind] == null) {
            made[kind] = make(kind);
        }
        return made[kind];
    }

    private static Object make(int kind) {
        return new app.reader.thumbnail.LazyServiceFactory(kind).invoke();
    }

    static ColdStartLoader coldStart() {
        Object o = get(4);
        return o instanceof ColdStartLoader ? (ColdStartLoader) o : null;
    }

    static AppOpenLoader appOpen() {
        Object o = get(6);
        return o instanceof AppOpenLoader ? (AppOpenLoader) o : null;
    }

    static InterstitialLoader openInterstitial() {
        Object o = get(7);
        return o instanceof InterstitialLoader ? (InterstitialLoader) o : null;
    }
}
