// Stand-in for the Play services Tasks API (com.google.android.gms.tasks), not the real library: the
// result of an asynchronous call, completed through a TaskCompletionSource. Listeners run on the main
// thread, as the real Task runs listeners that are added without an executor.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** Throws IllegalStateException while incomplete, RuntimeExecutionException if the task failed. */
    public abstract TResult getResult();

    /**
     * As getResult(), but a failure whose exception is of the given type is thrown as it is (the
     * real Task does the same); any other failure throws as getResult() does.
     */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        Exception exception = isComplete() ? getException() : null;
        if (exception != null && exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        return getResult();
    }

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
