// Stand-in for Firebase components' deferred value (a component that may arrive later), not the real
// library; the app's copy of Crashlytics' deferred native-session proxy
// (app.crash.nativesession.DeferredNativeSessionBridge) waits on it. whenAvailable hands the value to
// the handler at once when it is there, otherwise when provide sets it.
package deferred;

import java.util.ArrayList;
import java.util.List;

public class DeferredRegistry {
    private Object value;
    private final List<Handler> pending = new ArrayList<>();

    public void whenAvailable(Handler handler) {
        Object now;
        synchronized (this) {
            now = value;
            if (now == null) {
                pending.add(handler);
                return;
            }
        }
        handler.handle(now);
    }

    public void provide(Object value) {
        List<Handler> waiting;
        synchronized (this) {
            if (this.value != null) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            this.value = value;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (Handler handler : waiting) {
            handler.handle(value);
        }
    }

    public interface Handler {
        void handle(Object value);
    }
}
