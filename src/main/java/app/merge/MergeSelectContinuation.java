/*
 * Holds the state of a suspended MergeSelectActivity.buildSelectionList call, and resuming
 * re-enters that static method with this object.
 */
package app.merge;

import com.test.hftq.tools.merge.MergeSelectActivity;

import java.util.ArrayList;

// Continuation state for MergeSelectActivity's suspending buildSelectionList call.
public final class MergeSelectContinuation extends Ha.c_2 {
    public ArrayList files;
    public final MergeSelectActivity activity;
    public Object result;
    public int label;

    public MergeSelectContinuation(MergeSelectActivity mergeSelectActivity, Ha.c_2 continuation) {
        super(continuation);
        this.activity = mergeSelectActivity;
    }

    @Override
    public final Object l(Object obj) {
        // Keeps the resumed value and sets label's top bit before calling buildSelectionList with
        // a null second argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MergeSelectActivity.buildSelectionList(this.activity, null, this);
    }
}
