/*
 * Step object whose l calls BaseActivity.scheduleResumeAction on the held activity. i builds a
 * copy for the given continuation through j and runs l on it straight away.
 */
package app.billing;

import app.helpers.BaseActivity;

public final class FinishActivityCoroutine extends Ha.j implements Na.e_2 {
    public final BaseActivity activity;

    public FinishActivityCoroutine(BaseActivity activity, kotlin.coroutines.Continuation frame) {
        super(2, frame);
        this.activity = activity;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((FinishActivityCoroutine) j((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).l(Ba.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation completion, Object value) {
        return new FinishActivityCoroutine(activity, completion);
    }

    @Override
    public final Object l(Object result) {
        n8.a_2.w(result);
        BaseActivity activity = this.activity;
        // Stays null when there is no activity. Only a non-null activity makes l return Ba.o_2.a,
        // so a null return means nothing was scheduled.
        kotlin.Unit unit = null;
        if (activity != null) {
            BaseActivity.scheduleResumeAction(activity);
            unit = Ba.o_2.a;
        }
        return unit;
    }
}
