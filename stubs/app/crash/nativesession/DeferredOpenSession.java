// Stand-in for Firebase Crashlytics' deferred open-session handler, not the real library: the app's copy of
// the deferred native-session proxy (DeferredNativeSessionBridge.openSession) queues it, and it opens the
// session on the native component once that arrives.
package app.crash.nativesession;

import deferred.DeferredRegistry;
import report.SessionData;

public final class DeferredOpenSession implements DeferredRegistry.Handler {
    public final String sessionId;
    public final long startTime;
    public final SessionData sessionData;

    public DeferredOpenSession(String sessionId, long startTime, SessionData sessionData) {
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.sessionData = sessionData;
    }

    @Override
    public void handle(Object component) {
        ((NativeSessionDelegate) component).openSession(sessionId, startTime, sessionData);
    }
}
