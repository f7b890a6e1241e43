/*
 * Handles the Uri delivered by one of two pick results. A non-null Uri builds a task holding the
 * Uri and the activity and passes it to Ya.z_2.q together with androidx.lifecycle.P_2.e(activity);
 * a null Uri does nothing. Index 0 builds ImportFilesTask, and any other index builds
 * OpenDocumentTask.
 */
package app.main.ui;

import android.net.Uri;

import com.test.hftq.main.MainActivity;

public final class MainPickResultHandler implements f.b_2 {
    public final int index;
    public final MainActivity activity;

    public MainPickResultHandler(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void g(Object obj) {
        switch (this.index) {
            case 0:
                MainActivity mainActivity = this.activity;
                Uri it = (Uri) obj;
                int defaultArg = MainActivity.DEFAULT_ARG;
                if (it != null) {
                    // The null, 0 and trailing 3 arguments are identical in both branches; only
                    // the task type differs.
                    Ya.z_2.q(androidx.lifecycle.P_2.e(mainActivity), null, 0, new ImportFilesTask(it, mainActivity), 3);
                    return;
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                Uri it2 = (Uri) obj;
                int defaultArg2 = MainActivity.DEFAULT_ARG;
                if (it2 != null) {
                    Ya.z_2.q(androidx.lifecycle.P_2.e(mainActivity2), null, 0, new OpenDocumentTask(it2, mainActivity2), 3);
                    return;
                }
                return;
        }
    }
}
