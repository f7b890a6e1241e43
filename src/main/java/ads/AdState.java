package ads;

import app.reader.thumbnail.LazyServiceFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

/**
 * Shared static ad state. Every SDK start path resets startCount to 0.
 */
public abstract class AdState {
    public static int startCount;
    public static boolean useGaFrequencyCap;
    public static final Lazy dispatcher$delegate = LazyKt.lazy(new LazyServiceFactory(21));
    /** The small native ad unit (LazyServiceFactory kind 21), under the name AdLoadTask reads. */
    public static final Lazy adUnitId = dispatcher$delegate;
    /** A small native load is running (set by AdLoadTask, cleared by MaxSmallNativeAdListener). */
    public static boolean sdkReady;
    public static final ArrayList pendingTasks = new ArrayList<>();
    public static final ArrayList loadedAds = new ArrayList<>();
}
