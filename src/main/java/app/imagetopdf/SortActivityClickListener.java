/*
 * Click handler for the sort screen's buttons. Mode 0 logs whether storage access is granted and
 * then launches the export coroutine. Modes 1 and above only finish the activity.
 */
package app.imagetopdf;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.AnalyticsLogger;
import app.collections.Intrinsics;
import coroutines.CoroutineLauncher;
import kotlin.Lazy;
import androidx.core.content.ContextCompat;

import com.test.hftq.tools.imagetopdf.ITPSortActivity;

public final class SortActivityClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ITPSortActivity $this_with;

    public SortActivityClickListener(ITPSortActivity activity, int i) {
        this.$r8$classId = i;
        this.$this_with = activity;
    }

    @Override
    public final void onClick(View view) {
        ITPSortActivity activity = this.$this_with;
        switch (this.$r8$classId) {
            case 0: {
                onClick$lambda$5(activity);
                return;
            }
            case 1: {
                int defaultSort = ITPSortActivity.defaultSort;
                activity.finish();
                return;
            }
            default: {
                int defaultSort = ITPSortActivity.defaultSort;
                activity.finish();
                return;
            }
        }
    }

    private static final void onClick$lambda$5(ITPSortActivity this$0) {
        int defaultSort = ITPSortActivity.defaultSort;
        Lazy analyticsEvent = AnalyticsLogger.analytics;
        Context context = this$0;
        Intrinsics.checkNotNullParameter(context, "context");
        // The event name ends in granted or denied. It uses the same split as
        // CheckStoragePermissionContinuation: all-files access from API 30, WRITE_EXTERNAL_STORAGE
        // before that.
        AnalyticsLogger.logEvent(null, "image_process_" + ((Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) ? "granted" : "denied"));
        // Launching in the activity's lifecycle scope ties the export to the activity, so the
        // export is cancelled when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this$0), null, 0, SortResultExporterKt.sortResultExporter(this$0), 3);
    }
}
