/*
 * Click listener holding a SADGuideActivity; action 0 and every other action code end in the same
 * finish call, so the stored action never changes the outcome.
 */
package app.startup;

import android.view.View;

import com.test.hftq.setasdefault.SADGuideActivity;

public final class GuideFinishListener implements View.OnClickListener {
    public final int action;
    public final SADGuideActivity activity;

    /**
     * The action code is kept only to pick between branches that behave the same.
     */
    public GuideFinishListener(SADGuideActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SADGuideActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
