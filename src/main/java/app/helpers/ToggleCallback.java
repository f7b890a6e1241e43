package app.helpers;

/**
 * Result callback that BaseActivity.onCreate registers twice. Mode 0 takes an ActivityResult and
 * does nothing further with it. Any other mode takes a Boolean and, when it is false, shows an
 * error message through showErrorRes.
 */
public final class ToggleCallback implements f.b_2 {
    public final int mode;
    public final BaseActivity owner;

    public ToggleCallback(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void g(Object obj) {
        switch (this.mode) {
            case 0:
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                Oa.i_2.e(activityResult, "it");
                this.owner.getClass();
                return;

            default:
                // A null value in the Boolean modes throws on unboxing.
                Boolean bool = (Boolean) obj;
                BaseActivity activity = this.owner;
                if (bool.booleanValue()) {
                    activity.getClass();
                    return;
                }
                activity.showErrorRes(2131952115);
                activity.getClass();
                return;
        }
    }
}
