/*
 * Supplies the split-progress screen's inputs by kind. Kinds 0 to 3 read intent extras and fall
 * back to fixed values when an extra is missing, and any other kind returns the ProgressCircle
 * view. Each call reads the intent again rather than caching.
 */
package app.split;

import com.test.hftq.tools.split.SplitProgressActivity;
import com.test.hftq.view.ProgressCircle;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ProgressArgFinder implements Function0 {
    public final int kind;
    public final SplitProgressActivity activity;

    public ProgressArgFinder(SplitProgressActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String empty = "";
        SplitProgressActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultValue = SplitProgressActivity.defaultValue;
                String path;
                // A missing path extra becomes a File built from an empty string rather than null.
                return new File((path = activity.getIntent().getStringExtra("KEY_FILE_PATH")) != null ? path : empty);
            }
            case 1: {
                int defaultValue = SplitProgressActivity.defaultValue;
                String password = activity.getIntent().getStringExtra("KEY_PASSWORD");
                // A missing password gives an empty string.
                return password != null ? password : empty;
            }
            case 2: {
                int defaultValue = SplitProgressActivity.defaultValue;
                int[] pages = activity.getIntent().getIntArrayExtra("KEY_SPLIT_PAGES");
                // A missing page list falls back to a one-element array holding 0, so callers
                // never get null.
                return pages == null ? new int[]{0} : pages;
            }
            case 3: {
                int defaultValue = SplitProgressActivity.defaultValue;
                String targetFileName = activity.getIntent().getStringExtra("KEY_TARGET_FILE_NAME");
                return targetFileName != null ? targetFileName : empty;
            }
            default: {
                int defaultValue = SplitProgressActivity.defaultValue;
                // Any kind above 3 returns the progress view, which is null if the layout lacks
                // that id.
                return (ProgressCircle) activity.findViewById(2131362446);
            }
        }
    }
}
