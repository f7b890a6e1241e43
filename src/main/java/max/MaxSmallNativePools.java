/*
 * Shares AdState's pendingTasks list object, so items added or removed through either name show in
 * both.
 */
package max;

import java.util.ArrayList;

/**
 * The MAX small native containers (ads.MaxSmallNativeHelper) that wait for an ad: ads.AdState's
 * pendingTasks under the name AdLifecycleObserver reads.
 */
public final class MaxSmallNativePools {
    public static final ArrayList pendingTasks = ads.AdState.pendingTasks;

    private MaxSmallNativePools() {
    }
}
