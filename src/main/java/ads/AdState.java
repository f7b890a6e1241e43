package ads;

import app.reader.thumbnail.LazyServiceFactory;
import runtime.LazyValue;
import util.LazyUtils;

import java.util.ArrayList;

/**
 * Shared static ad state. Every SDK start path resets startCount to 0.
 */
public abstract class AdState {
    public static int startCount;
    public static boolean useGaFrequencyCap;
    public static final LazyValue dispatcher$delegate = LazyUtils.createLazy(new LazyServiceFactory(21));
    public static final ArrayList pendingTasks = new ArrayList<>();
    public static final ArrayList loadedAds = new ArrayList<>();
}
