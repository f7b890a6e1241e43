/*
 * No-argument supplier for the sort screen, with one job per mode. Modes 0 to 3 each find a view
 * in the activity by id and return it. Any higher mode enables the confirm button only when
 * BaseImageActivity.sortedValue has items, and returns Unit.
 */
package app.imagetopdf;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.collections.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.test.hftq.tools.imagetopdf.ITPSortActivity;

public final class SortViewProvider implements Function0 {
    public final int $r8$classId;
    public final ITPSortActivity $this_with;

    public SortViewProvider(ITPSortActivity activity, int i) {
        this.$r8$classId = i;
        this.$this_with = activity;
    }

    @Override
    public final Object invoke() {
        ITPSortActivity context = this.$this_with;
        // Mode to result: 0 gives an ImageButton, 1 a RecyclerView, 2 a Button and 3 an ImageView;
        // any other mode updates the confirm button.
        switch (this.$r8$classId) {
            case 0: {
                int defaultSort = ITPSortActivity.defaultSort;
                return get$lambda$3(context);
            }
            case 1: {
                int defaultSort = ITPSortActivity.defaultSort;
                return get$lambda$1(context);
            }
            case 2: {
                int defaultSort = ITPSortActivity.defaultSort;
                return get$lambda$4(context);
            }
            case 3: {
                int defaultSort = ITPSortActivity.defaultSort;
                return get$lambda$2(context);
            }
            default: {
                int defaultSort = ITPSortActivity.defaultSort;
                return get$lambda$5(context);
            }
        }
    }

    /**
     * findViewById returns null when the id is not in the current layout, and the cast passes that
     * null through.
     */
    private static final RecyclerView get$lambda$1(ITPSortActivity context) {
        return (RecyclerView) context.findViewById(2131362473);
    }

    private static final ImageView get$lambda$2(ITPSortActivity context) {
        return (ImageView) context.findViewById(2131362216);
    }

    private static final ImageButton get$lambda$3(ITPSortActivity context) {
        return (ImageButton) context.findViewById(2131361960);
    }

    private static final Button get$lambda$4(ITPSortActivity context) {
        return (Button) context.findViewById(2131361995);
    }

    private static final Unit get$lambda$5(ITPSortActivity context) {
        // The button is enabled exactly when the selection holds at least one image.
        Object value = context.confirmButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((Button) value).setEnabled(!BaseImageActivity.sortedValue.isEmpty());
        return Unit.INSTANCE;
    }
}
