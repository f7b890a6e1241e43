package app.convert;

import Ya.S_2;

public final class CallbackListener extends ib.r_2 {
    @Override
    public final void a(mb.g_2 call) {
        Oa.i_2.e(call, "call");
        // Starts StateSubscriber(2) in S_2.b on every call and does not wait for it.
        Ya.z_2.q(S_2.b, null, 0, new StateSubscriber(2, null), 3);
    }
}
