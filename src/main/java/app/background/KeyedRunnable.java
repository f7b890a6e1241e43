/*
 * Runs one of several unrelated background jobs chosen by `kind`, reading its three inputs from
 * the untyped slots `first`, `second` and `third`, which run() casts to the types that branch
 * expects. The Task branch forwards a supplied Task's outcome into a TaskCompletionSource. The
 * executor branch hands an executor to a loader's result and reports any failure to a callback.
 * Two branches deliver a retrofit outcome to a callback, and one always completes a source after a
 * service call. Any unlisted kind records a personalization choice once per key and logs two
 * analytics events.
 */
package app.background;

import app.core.TaskSupplier;

import android.content.Intent;
import android.os.Bundle;

import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.internal.ads.R9_2;
import com.google.android.gms.internal.ads.xd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import retrofit2.Response;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class KeyedRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in run(): 0 to 5 have their own case, and every other value falls to the
     * personalization branch, so the slot types must match the kind chosen at construction.
     */
    public final int kind;

    public KeyedRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TaskSupplier supplier = (TaskSupplier) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                // A failed supplier call goes straight to the completion source; otherwise a
                // ResultForwarder (kind 2) is attached as a continuation on the given executor,
                // and that continuation fills the source when the Task finishes.
                try {
                    ((Task) supplier.call()).continueWith(executor, new ResultForwarder(taskCompletionSource, 2));
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            }
            case 1: {
                K1.m_2 loader = (K1.m_2) this.first;
                rb.d_2 callback = (rb.d_2) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // Dereferences the loader outside the try block, so a null loader throws out of
                // run() instead of being reported to the callback.
                loader.getClass();
                try {
                    K1.g_2 fontResult = r4.d_2.c(loader.c);
                    if (fontResult != null) {
                        K1.q_2 provider = (K1.q_2) (K1.i_2) fontResult.b;
                        // The executor is stored in the provider's `h` while holding the
                        // provider's lock object `f`, and this happens before the callback is
                        // registered.
                        synchronized (provider.f) {
                            provider.h = threadPoolExecutor;
                        }
                        ((K1.i_2) fontResult.b).b(new K1.l_2(callback, threadPoolExecutor));
                        return;
                    }
                    // This exception is caught just below, so a missing result is reported through
                    // the callback exactly like any other failure.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    // After any failure the callback is told and the executor is shut down, so the
                    // pool is released even though no work was queued.
                    callback.v(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            case 2:
                com.applovin.impl.sdk.network.b_2.f((com.applovin.impl.sdk.network.b_2) this.first,
                        (com.applovin.impl.sdk.network.d_2) this.second, (AppLovinPostbackListener) this.third);
                return;
            case 3: {
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.third;
                d6.f_2 service = (d6.f_2) this.first;
                // Fails with a NullPointerException on a null service before the try, so the
                // source is left incomplete in that case only.
                service.getClass();
                try {
                    service.b(intent);
                    return;
                } finally {
                    taskCompletionSource2.setResult(null);
                }
            }
            case 4: {
                retrofit2.Call call = (retrofit2.Call) ((xd) this.first).d;
                boolean canceled = call.isCanceled();
                retrofit2.Callback callback = (retrofit2.Callback) this.second;
                // A call that was canceled after its response arrived gets an
                // IOException("Canceled") failure instead of the response.
                if (canceled) {
                    callback.onFailure(call, new IOException("Canceled"));
                    return;
                }
                callback.onResponse(call, (Response) this.third);
                return;
            }
            case 5: {
                retrofit2.Call call = (retrofit2.Call) ((xd) this.first).d;
                ((retrofit2.Callback) this.second).onFailure(call, (Throwable) this.third);
                return;
            }
            default: {
                g6.c_2 personalization = (g6.c_2) this.first;
                String str = (String) this.second;
                h6.c_2 container = (h6.c_2) this.third;
                R9_2 state = personalization.a;
                s5.b_2 analytics = (s5.b_2) ((W5.b_2) state.c).get();
                // Each of these early returns makes the run a no-op: no analytics connector, an
                // empty `e` or `b` object, no entry for the key, or an empty choiceId.
                if (analytics == null) {
                    return;
                }
                JSONObject jSONObject = container.e;
                if (jSONObject.length() < 1) {
                    return;
                }
                JSONObject jSONObject2 = container.b;
                if (jSONObject2.length() < 1) {
                    return;
                }
                JSONObject jSONObject3 = jSONObject.optJSONObject(str);
                if (jSONObject3 == null) {
                    return;
                }
                String optString = jSONObject3.optString("choiceId");
                if (optString.isEmpty()) {
                    return;
                }
                // The check and the put are one step under the map's lock. Example: with key "x"
                // already mapped to "c1", a run with choice "c1" returns without logging, while a
                // run with "c2" replaces it and logs both events.
                Map assignments = (Map) state.d;
                synchronized (assignments) {
                    if (optString.equals(((Map) state.d).get(str))) {
                        return;
                    }
                    ((Map) state.d).put(str, optString);
                }
                Bundle bundle = new Bundle();
                bundle.putString("arm_key", str);
                bundle.putString("arm_value", jSONObject2.optString(str));
                bundle.putString("personalization_id", jSONObject3.optString("personalizationId"));
                // An entry without armIndex is logged with -1.
                bundle.putInt("arm_index", jSONObject3.optInt("armIndex", -1));
                bundle.putString("group", jSONObject3.optString("group"));
                s5.c_2 connector = (s5.c_2) analytics;
                connector.a("fp", "personalization_assignment", bundle);
                Bundle bundle2 = new Bundle();
                bundle2.putString("_fpid", optString);
                // The second event carries only the choiceId, under the "_fpid" parameter.
                connector.a("fp", "_fpc", bundle2);
                return;
            }
        }
    }
}
