/*
 * An OkHttp EventListener.Factory that gives every call its own new CallbackListener, so no
 * listener state is shared between calls.
 */
package app.network;

import app.convert.CallbackListener;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * The event listener factory of the app's HTTP client (LazyServiceFactory kind 12 builds the
 * client with kind 10): every call gets a new app.convert.CallbackListener, which reports the
 * call's start.
 */
public final class ConnectionPoolFactory implements EventListener.Factory {
    public final int kind;

    public ConnectionPoolFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public EventListener create(Call call) {
        // OkHttp calls this once per Call, when the call is created.
        return new CallbackListener();
    }
}
