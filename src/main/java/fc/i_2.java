// Bridge: fc.i_2 is Retrofit's CompletableFutureCallAdapterFactory.CallCancelCompletableFuture (private in
// retrofit2); it hands on to the real library's Call (the first commit names it so).
package fc;

import java.util.concurrent.CompletableFuture;

public final class i_2<T> extends CompletableFuture<T> {
    private final retrofit2.Call<?> call;

    public i_2(retrofit2.Call<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only an interrupting cancel stops the network call; cancel(false) marks the future
        // cancelled while the call keeps running.
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        // The future is cancelled either way, so waiting callers get a CancellationException.
        return super.cancel(mayInterruptIfRunning);
    }
}
