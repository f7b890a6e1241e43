/*
 * Handles a click on a row, with the adapter, holder and position fixed when the row was bound.
 * Kinds 0 and 1 run the same steps. They read the Signature at the saved position from
 * SignatureAdapter.items and call BaseActivity.scheduleResumeAction when the row sits in a
 * BaseActivity. Then they hand SignatureRemoveTask.signatureRemoveTask for that signature to
 * Ya.z_2.q with GlobalScope. Any other kind flips a page's checked flag in a PageAdapter and
 * notifies its pageClickListener.
 */
package app.signature;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.BaseActivity;
import app.split.PageAdapter;
import app.split.PageViewHolder;

import com.github.barteksc.pdfviewer.model.Signature;

import java.util.List;

public final class SignatureItemClickListener implements View.OnClickListener {
    // 0 and 1: signature rows; any other value: page check toggle.
    public final int variant;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    /**
     * Kinds 0 and 1 need a SignatureAdapter; other kinds need a PageAdapter and a PageViewHolder.
     * A mismatch fails with ClassCastException on click.
     */
    public SignatureItemClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder viewHolder, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        kotlinx.coroutines.GlobalScope globalScope = Ya.S_2.b;
        RecyclerView.ViewHolder viewHolder = this.holder;
        int adapterPosition = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (this.variant) {
            case 0: {
                List list = (List) ((SignatureAdapter) adapter).items;
                if (list != null) {
                    // If items has shrunk below the saved position, get throws
                    // IndexOutOfBoundsException; a null entry ends the click with no effect.
                    Signature signature = (Signature) list.get(adapterPosition);
                    if (signature != null) {
                        Context context = viewHolder.itemView.getContext();
                        BaseActivity baseActivity = null;
                        if (context instanceof BaseActivity) {
                            baseActivity = (BaseActivity) context;
                        }
                        if (baseActivity != null) {
                            // Only a BaseActivity context gets this call; any other context goes
                            // straight to the task.
                            BaseActivity.scheduleResumeAction(baseActivity);
                        }
                        kotlinx.coroutines.flow.MutableStateFlow signatureState = SignatureStore.state;
                        // The scope passed is GlobalScope, which no view or fragment owns.
                        Ya.z_2.q(globalScope, null, 0, SignatureRemoveTask.signatureRemoveTask(signature), 3);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                List list = (List) ((SignatureAdapter) adapter).items;
                if (list != null) {
                    Signature signature = (Signature) list.get(adapterPosition);
                    if (signature != null) {
                        Context context = viewHolder.itemView.getContext();
                        BaseActivity baseActivity = null;
                        if (context instanceof BaseActivity) {
                            baseActivity = (BaseActivity) context;
                        }
                        if (baseActivity != null) {
                            BaseActivity.scheduleResumeAction(baseActivity);
                        }
                        kotlinx.coroutines.flow.MutableStateFlow signatureState = SignatureStore.state;
                        Ya.z_2.q(globalScope, null, 0, SignatureRemoveTask.signatureRemoveTask(signature), 3);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                PageAdapter pageAdapter = (PageAdapter) adapter;
                boolean[] checkedStates = pageAdapter.checkedStates;
                // checkedStates must be at least as long as the page count, or the index throws.
                // Example: position 2, unchecked, becomes checked.
                checkedStates[adapterPosition] = !checkedStates[adapterPosition];
                PageViewHolder pageViewHolder = (PageViewHolder) viewHolder;
                Object value = pageViewHolder.checkBox.getValue();
                Oa.i_2.d(value, "getValue(...)");
                CheckBox checkBox = (CheckBox) value;
                // The checkbox and the page view both copy the new flag so they agree, and
                // pageClickListener runs last so it sees the updated array.
                checkBox.setChecked(checkedStates[adapterPosition]);
                pageViewHolder.getPageView().setChecked(checkedStates[adapterPosition]);
                pageAdapter.pageClickListener.invoke();
                return;
            }
        }
    }
}
