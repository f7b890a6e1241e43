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
                (SplashStateCoroutine) j((kotlin.coroutines.Continuation) completion, scope);
        kotlin.Unit unit = Ba.o_2.a;
        return result.l(unit);
    }

    public SplashStateCoroutine(SplashActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SplashStateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);
        kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) this.activity.lazyTwo.getValue();

        return flow;
    }
}
