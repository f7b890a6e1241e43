/*
 * Lazy view lookup for the preview screen, found in the activity's content view. viewId 0 gives an
 * ImageButton, 1 gives a RecyclerView, and any other value gives a Button.
 */
package app.split;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;
import com.test.hftq.tools.split.SplitPreviewActivity;

public final class PreviewViewFinder implements Function0 {
    public final int viewId;
    public final SplitPreviewActivity activity;

    public PreviewViewFinder(SplitPreviewActivity activity, int viewId) {
        this.viewId = viewId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AppCompatActivity context = this.activity;
        switch (this.viewId) {
            case 0: {
                int defaultValue = SplitPreviewActivity.defaultValue;
                return (ImageButton) context.findViewById(2131361960);
            }
            case 1: {
                int defaultValue = SplitPreviewActivity.defaultValue;
                return (RecyclerView) context.findViewById(2131362473);
            }
            default: {
                int defaultValue = SplitPreviewActivity.defaultValue;
                return (Button) context.findViewById(2131361995);
            }
        }
    }
}
