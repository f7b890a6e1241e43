/*
 * Callback receiving a Bundle together with a string key.
 */
package app.core;

import android.os.Bundle;

public interface EventCallback {
    public void onBundleEvent(Bundle bundle, String key);
}
