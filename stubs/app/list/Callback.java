// Stand-in for the handler of Firebase Crashlytics' deferred native-session proxy, not the real library:
// when the native component arrives, the app's copy of the proxy (DeferredNativeSessionBridge) hands
// every later call to it.
package app.list;

import app.crash.nativesession.DeferredNativeSessionBridge;
import deferred.DeferredRegistry;

public final class Callback implements DeferredRegistry.Handler {
    public final DeferredNativeSessionBridge bridge;

    public Callback(DeferredNativeSessionBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handle(Object component) {
        bridge.delegate.set(component);
    }
}
