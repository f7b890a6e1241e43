// Stand-in for the measurement SDK's event listener interface, not the real library: what the app's copy
// app.core.EventListenerWrapper implements.
package app.core;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long timestamp, Bundle bundle, String name, String origin);
}
