/*
 * Holds an activity and a coroutine scope, and when b() runs it passes one of two objects to
 * Ya.z_2.q along with that scope. Which branch runs is fixed for the life of the instance by the
 * constructor that built it.
 */
package app.billing;

import app.helpers.BaseActivity;

public final class CloseActivityAction implements Na.a_2 {
    public final BaseActivity activity;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Set only by constructor argument order: (activity, scope) gives 1, and (scope, activity)
     * gives 0.
     */
    public final int state;

    public CloseActivityAction(BaseActivity activity, kotlinx.coroutines.CoroutineScope scope) {
        this.state = 1;
        this.activity = activity;
        this.scope = scope;
    }

    public CloseActivityAction(kotlinx.coroutines.CoroutineScope scope, BaseActivity activity) {
        this.state = 0;
        this.scope = scope;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        switch (this.state) {
            case 0: {
                Ya.z_2.q(scope, null, 0, new ActivityCoroutine(activity, null), 3);
                return Ba.o_2.a;
            } default: {
                // Any state other than 0 lands here. A null activity skips the finish, but
                // ResumeCoroutine is still passed on.
                BaseActivity activity = this.activity;
                if (activity != null) {
                    activity.finish();
                }
                Ya.z_2.q(scope, null, 0, new ResumeCoroutine(2, null), 3);
                return Ba.o_2.a;
            }
        }
    }

}
