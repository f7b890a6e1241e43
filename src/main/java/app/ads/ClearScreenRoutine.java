/*
 * A coroutine block that calls BaseActivity.scheduleResumeAction for the activity it holds. i
 * casts its first argument to a CoroutineScope and uses j to build a fresh copy bound to the given
 * continuation. It then runs that copy's l with Unit and returns Unit; l first passes its argument
 * to n8.a_2.w.
 */
package app.ads;

import Na.e_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import Ba.o_2;
import app.helpers.BaseActivity;

public final class ClearScreenRoutine extends Ha.j implements e_2 {
    public final BaseActivity activity;

    public ClearScreenRoutine(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ClearScreenRoutine clearScreenRoutine = (ClearScreenRoutine) j((Continuation) obj2, coroutineScope);
        kotlin.Unit unit = o_2.a;
        clearScreenRoutine.l(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new ClearScreenRoutine(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);
        BaseActivity.scheduleResumeAction(this.activity);
        return o_2.a;
    }
}
