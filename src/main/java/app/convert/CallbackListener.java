/*
 * An OkHttp event listener. At the start of every call it launches a StateSubscriber(2, null)
 * coroutine through Ya.z_2.q on S_2.b.
 */
package app.convert;

import Ya.S_2;

public final class CallbackListener extends okhttp3.EventListener {
    @Override
    public final void callStart(okhttp3.Call call) {
        Oa.i_2.e(call, "call");
        Ya.z_2.q(S_2.b, null, 0, new StateSubscriber(2, null), 3);
    }
}
