/*
 * Logs the outcome of a Play services Task once it completes. Both kinds behave the same.
 */
package app.tools.compress;

public final class TaskCompleteListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final int kind;
    public final com.google.android.gms.tasks.Task task;

    public TaskCompleteListener(com.google.android.gms.tasks.Task task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task ft) {
        com.google.android.gms.tasks.Task captured = task;
        switch (kind) {
            case 0: {
                int flags = com.test.hftq.tools.ToolsSuccessActivity.defaultSource;
                Oa.i_2.e(ft, "ft");
                // Success is judged from the completed task that is passed in.
                if (ft.isSuccessful()) {
                    da.y_2.e("isSuccessful");
                    break;
                } else {
                    // On failure, the exception is read from the task given at construction, and
                    // is printed only when one is present.
                    Throwable cause = captured.getException();
                    if (cause != null) cause.printStackTrace();
                    break;
                }
            }
            // Any kind other than 0 runs this branch, which repeats the steps of branch 0.
            default: {
                int flags = com.test.hftq.list.ListActivity.$DEFAULT_MODE;
                Oa.i_2.e(ft, "ft");
                if (ft.isSuccessful()) {
                    da.y_2.e("isSuccessful");
                    break;
                } else {
                    Throwable cause = captured.getException();
                    if (cause != null) cause.printStackTrace();
                    break;
                }
            }
        }
    }
}
