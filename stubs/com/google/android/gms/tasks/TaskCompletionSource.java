// Stand-in for the Play services Tasks API (com.google.android.gms.tasks), not the real library: the
// side that completes a Task, once.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final SourceTask<TResult> task = new SourceTask<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null);
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * Unlike the real library, which throws NullPointerException for a null exception, this stub
     * accepts null and completes the task as a success with a null result. The same holds for
     * setException and Tasks.forException, which call this.
     */
    public boolean trySetException(Exception e) {
        return task.complete(null, e);
    }

    private static final class SourceTask<TResult> extends Task<TResult> {
        private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        boolean complete(TResult result, Exception exception) {
            List<OnCompleteListener<TResult>> toRun;
            synchronized (this) {
                if (complete) {
                    return false;
                }
                complete = true;
                this.result = result;
                this.exception = exception;
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (OnCompleteListener<TResult> listener : toRun) {
                post(listener);
            }
            return true;
        }

        private void post(OnCompleteListener<TResult> listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public synchronized TResult getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            synchronized (this) {
                if (!complete) {
                    listeners.add(listener);
                    return this;
                }
            }
            post(listener);
            return this;
        }
    }
}
