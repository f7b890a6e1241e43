// Stand-in for the Play services Tasks API (com.google.android.gms.tasks), not the real library: the
// callback that turns a finished Task into the result of a continuation task.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
