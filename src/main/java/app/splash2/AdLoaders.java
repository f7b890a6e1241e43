package app.splash2;

import app.docs.AppLog;

import kotlin.jvm.functions.Function0;

/**
 * The network's ad objects, as app.reader.thumbnail.LazyServiceFactory picks them by the stored
 * advertiser: kind 4 the cold-start loader (ColdStartLoader), 6 the app-open ad (AppOpenLoader),
 * 7 the interstitial shown as open ad (InterstitialLoader). Each is made once.
 * <p>
 * LazyServiceFactory names every ad class of both networks, so it only compiles together with the
 * app's ad code; until then it is reached by name here, and a missing factory means "no ad object"
 * (the splash then moves on without an open ad). Once LazyServiceFactory is in the build,
 * {@link #make} can call {@code new LazyServiceFactory(kind).invoke()} directly.
 */
final class AdLoaders {
    private static final Object[] made = new Object[8];

    private AdLoaders() {
    }

    static synchronized Object get(int kind) {
        if (made[kind] == null) {
            made[kind] = make(kind);
        }
        return made[kind];
    }

    private static Object make(int kind) {
        try {
            Class<?> factory = Class.forName("app.reader.thumbnail.LazyServiceFactory");
            return ((Function0<?>) factory.getConstructor(int.class).newInstance(kind)).invoke();
        } catch (ReflectiveOperationException | LinkageError e) {
            AppLog.log("AdManager", "no ad loader " + kind + ": " + e);
            return null;
        }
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
