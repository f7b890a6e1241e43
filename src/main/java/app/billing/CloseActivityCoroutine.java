/*
 * Step object that, when l runs, dismisses the held activity's splash and then finishes the
 * activity if finishAfter is set. j copies both fields into a fresh instance for the given frame,
 * and i chains j and l on that copy.
 */
package app.billing;

import app.helpers.BaseActivity;

public final class CloseActivityCoroutine extends Ha.j implements Na.e_2 {

    public final boolean finishAfter;
    public final BaseActivity activity;

    public CloseActivityCoroutine(BaseActivity activity, boolean shouldClose, kotlin.coroutines.Continuation frame) {
        super(2, frame);
        this.activity = activity;
        this.finishAfter = shouldClose;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((CloseActivityCoroutine) j((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).l(Ba.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation frame, Object scope) {
        return new CloseActivityCoroutine(activity, finishAfter, frame);
    }

    @Override
    public final Object l(Object result) {
        n8.a_2.w(result);
        BaseActivity activity = this.activity;

        // A null activity skips both the splash dismissal and the finish, so finishAfter has no
        // effect in that case.
        if (activity != null) {
            BaseActivity.dismissSplash(activity);
        }
        if (finishAfter) {
            if (activity != null) {
                activity.finish();
            }
        }
        return Ba.o_2.a;
    }
}
