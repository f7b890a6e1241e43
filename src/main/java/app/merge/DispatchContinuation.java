/*
 * Carries the state of one suspended processSelectedFiles call on a TaskDispatcher, and resuming
 * re-enters that method with this object.
 */
package app.merge;

import app.splash.TaskDispatcher;

import com.test.hftq.tools.merge.MergeSelectActivity;

// Continuation state for the task dispatcher's suspending processSelectedFiles call.
public final class DispatchContinuation extends Ha.c_2 {
    public TaskDispatcher helper;
    public MergeSelectActivity activity;
    public Object result;
    public int label;
    public final TaskDispatcher source;

    public DispatchContinuation(TaskDispatcher adsHelper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = adsHelper;
    }

    @Override
    public final Object l(Object obj) {
        // Stores the resumed value and sets the top bit of label, then calls processSelectedFiles
        // with a null first argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.processSelectedFiles(null, this);
    }
}
