package app.merge;

import com.test.hftq.tools.merge.MergeProgressActivity;
import com.test.hftq.view.ProgressCircle;

// Supplies the target file name (kind 0) or the progress circle view (other kinds) of the merge progress screen.
public final class MergeProgressProvider implements Na.a_2 {
    public final int kind;
    public final MergeProgressActivity activity;

    public MergeProgressProvider(MergeProgressActivity mergeProgressActivity, int i) {
        this.kind = i;
        this.activity = mergeProgressActivity;
    }

    /**
     * Kind is fixed at construction; 0 yields a String and any other kind a ProgressCircle.
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            // Reads the target file name from the intent extra.
            case 0:
                int i = MergeProgressActivity.STATE_IDLE;
                String stringExtra = this.activity.getIntent().getStringExtra("KEY_TARGET_FILE_NAME");
                // A missing extra yields an empty string, never null.
                return stringExtra == null ? "" : stringExtra;
            default:
                int i2 = MergeProgressActivity.STATE_IDLE;
                // findViewById returns null when the id is absent. A view of another type fails
                // the cast.
                return (ProgressCircle) this.activity.findViewById(2131362446);
        }
    }

}
