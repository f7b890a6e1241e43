package app.ads;

import Na.e_2;
import Fa.d_2;
import Ya.x_2;
import Ba.o_2;
import app.helpers.BaseActivity;

/**
 * Coroutine body that runs BaseActivity.scheduleResumeAction for the activity captured at
 * construction.
 */
public final class ClearScreenRoutine extends Ha.j implements e_2 {
    public final BaseActivity activity;

    public ClearScreenRoutine(BaseActivity baseActivity, d_2 continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        x_2 coroutineScope = (x_2) obj;
        // Builds a fresh copy bound to the given continuation and runs it at once. The scope
        // argument is not used.
        ClearScreenRoutine clearScreenRoutine = (ClearScreenRoutine) j((d_2) obj2, coroutineScope);
        o_2 unit = o_2.a;
        clearScreenRoutine.l(unit);
        return unit;
    }

    @Override
    public final d_2 j(d_2 continuation, Object obj) {
        return new ClearScreenRoutine(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);
        BaseActivity.scheduleResumeAction(this.activity);
        return o_2.a;
    }
}
