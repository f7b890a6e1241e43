/*
 * Runs after a choice on the failure screen: it opens the tool picked by kind, then finishes the
 * failure activity. Kinds 1 to 4 open merge, split, image-to-PDF, or image-to-PDF with
 * KEY_SCAN_TO_PDF set to true. Any other kind opens nothing.
 */
package app.tools.compress;

import android.content.Intent;

import com.test.hftq.tools.ToolsFailedActivity;
import com.test.hftq.tools.imagetopdf.ITPSelectActivity;
import com.test.hftq.tools.merge.MergeSelectActivity;
import com.test.hftq.tools.split.SplitSelectFileActivity;

public final class ToolNavigation implements Na.a_2 {
    public final int kind;
    /**
     * This field may be null, and every use is guarded so that a null activity does nothing.
     */
    public final ToolsFailedActivity activity;

    public ToolNavigation(int kind, ToolsFailedActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        int mask = ToolsFailedActivity.defaultFlags;
        int resId = kind;
        ToolsFailedActivity target = activity;
        // Kinds 3 and 4 open the same screen, and only the added boolean extra tells them apart.
        switch (resId) {
            case 1:
                if (target != null) {
                    target.startActivity(new Intent(target, MergeSelectActivity.class));
                }
                break;
            case 2:
                if (target != null) {
                    target.startActivity(new Intent(target, SplitSelectFileActivity.class));
                }
                break;
            case 3:
                if (target != null) {
                    target.startActivity(new Intent(target, ITPSelectActivity.class));
                    break;
                }
                break;
            case 4:
                if (target != null) {
                    Intent scan = new Intent(target, ITPSelectActivity.class);
                    scan.putExtra("KEY_SCAN_TO_PDF", true);
                    target.startActivity(scan);
                    break;
                }
                break;
        }
        // This runs for every kind, including one that started nothing, so the failure screen
        // always closes when an activity exists.
        if (target != null) {
            target.finish();
        }
        return Ba.o_2.a;
    }
}
