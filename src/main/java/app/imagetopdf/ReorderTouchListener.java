/*
 * Touch listener that passes the row's holder to the owning adapter's callback when a finger goes
 * down. Mode 0 expects an ImageListAdapter and a ListItemViewHolder; any other mode expects a
 * SignatureAdapter and an ExtendedItemHolder.
 */
package app.imagetopdf;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.merge.ExtendedItemHolder;
import app.signature.SignatureAdapter;

public final class ReorderTouchListener implements View.OnTouchListener {
    public final RecyclerView.ViewHolder $holder;
    public final RecyclerView.Adapter $this_with;
    public final int $r8$classId;

    public ReorderTouchListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int i) {
        this.$r8$classId = i;
        this.$this_with = adapter;
        this.$holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.$r8$classId) {
            case 0:
                return onTouch$lambda$3(this.$this_with, this.$holder, motionEvent);
            default:
                // Action 0 is MotionEvent.ACTION_DOWN, so the callback fires once per touch and
                // not on every move.
                if (motionEvent.getAction() == 0) {
                    ((SignatureAdapter) this.$this_with).callback.invoke((ExtendedItemHolder) this.$holder);
                }
                // Returning true consumes every event, so the view's own touch handling does not
                // run.
                return true;
        }
    }

    private static final boolean onTouch$lambda$3(RecyclerView.Adapter this$0, RecyclerView.ViewHolder $holder, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            ((Function1) ((ImageListAdapter) this$0).callback).invoke((ListItemViewHolder) $holder);
        }
        return true;
    }
}
