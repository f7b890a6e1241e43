/*
 * Holds one showFailedContent call's activity, error code and changed mask. invoke, called on each
 * rerun of the scope, repeats that call on the same activity with the composer it receives.
 */
package app.tools.compress;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.test.hftq.tools.ToolsFailedActivity;

/**
 * Recomposition of ToolsFailedActivity.showFailedContent: runs it again with the same error and the stored
 * changed flags with bit 0 forced on (the live kind 0 of the first commit's ErrorRetryContent, which stays out
 * of the build).
 */
public final class FailedContentRestart implements Function2<Composer, Integer, Unit> {
    public final ToolsFailedActivity activity;
    public final int error;
    public final int changedFlags;

    public FailedContentRestart(ToolsFailedActivity activity, int error, int changedFlags) {
        this.activity = activity;
        this.error = error;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The mask gets bit 0 set before N.d_2.U: a stored 6 becomes 7.
        activity.showFailedContent(error, composer, N.d_2.U(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
