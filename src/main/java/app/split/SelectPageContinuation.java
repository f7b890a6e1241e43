/*
 * Resume point for SplitSelectPageActivity.loadPages. On resumption it records the result, sets
 * the sign bit of label and calls loadPages with itself, which is the usual flag a suspend
 * function's state machine checks to tell a resume from a fresh call.
 */
package app.split;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.test.hftq.tools.split.SplitSelectPageActivity;

public final class SelectPageContinuation extends ContinuationImpl {
    public SplitSelectPageActivity selectedActivity;
    public SplitSelectPageActivity activityRef;
    public Object result;
    public int label;
    /**
     * The activity whose loadPages is re-entered on each resume.
     */
    public final SplitSelectPageActivity owner;

    public SelectPageContinuation(SplitSelectPageActivity owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SplitSelectPageActivity.loadPages(this.owner, this);
    }
}
