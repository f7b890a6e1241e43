// Bridge: R8.MultiTypeHolder (kind 14) is Retrofit's CompletableFutureCallAdapterFactory.BodyCallAdapter.BodyCallback
// (private in retrofit2); it hands on to the real library's Response and HttpException (the first commit names it so).
package R8;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Completes a CompletableFuture from an asynchronous Retrofit callback. Retrofit calls exactly one
 * of the two methods per call, so the future is completed once.
 */
public final class MultiTypeHolder implements Callback {
    public final CompletableFuture future;
    public final int kind;

    public MultiTypeHolder(CompletableFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            // A non-2xx status, such as 404, fails the future with an HttpException that holds the
            // whole response, so callers can still read its code and error body.
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        future.completeExceptionally(t);
    }
}
