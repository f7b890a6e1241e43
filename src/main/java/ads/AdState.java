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
    public static final ArrayList pendingTasks = new ArrayList<>();
    public static final ArrayList loadedAds = new ArrayList<>();
}
