package app.splash;

import com.test.hftq.splash.SplashActivity;

/**
 * Coroutine used as the mapping step in the splash flow chain. It ignores its input and yields the
 * activity's nextFlow.
 */
public final class SplashStateCoroutine extends Ha.j implements Na.e_2 {
    public final SplashActivity activity;

    @Override
    public final Object i(Object scope, Object completion) {
        SplashStateCoroutine result =
                (SplashStateCoroutine) j((Fa.d_2) completion, scope);
        Ba.o_2 unit = Ba.o_2.a;
        return result.l(unit);
    }

    public SplashStateCoroutine(SplashActivity activity, Fa.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Fa.d_2 j(Fa.d_2 continuation, Object obj) {
        return new SplashStateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);
        bb.d_2 flow = (bb.d_2) this.activity.nextFlow.getValue();

        return flow;
    }
}
