// Stand-in for the measurement SDK's remote service interface, not the real library: what the app's copy
// app.core.TaskRunnable sends user properties, events and conditional user properties to, with the app's
// metadata (Request).
package app.core;

public interface UriPathLoader {
    void send(Object payload, Request request);
}
