/*
 * Flips a list row's checkbox when the row is clicked, with one listener type serving two kinds of
 * view holder. The constructor fixes the holder and the kind, and onClick casts the holder to the
 * type that kind expects before it reads and inverts the checkbox.
 */
package app.merge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.docs.AppLog;
import app.files.adapter.FileViewHolder;

import java.util.ArrayList;

// Click handlers that toggle a holder's checkbox.
// case 0 (CheckableItemHolder): toggles the checkbox.
// other (FileViewHolder): logs the current checked state, then toggles the checkbox.
public final class CheckToggleListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 expects a CheckableItemHolder and any other value a
     * FileViewHolder, so a holder of the wrong type makes the cast throw ClassCastException.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public CheckToggleListener(RecyclerView.ViewHolder holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        switch (this.kind) {
            case 0:
                CheckableItemHolder checkableItemHolder = (CheckableItemHolder) holder;
                checkableItemHolder.getCheckBox().setChecked(!checkableItemHolder.getCheckBox().isChecked());
                return;
            default:
                ArrayList entries = AppLog.entries;
                FileViewHolder fileViewHolder = (FileViewHolder) holder;
                // The state is logged before the toggle, so a box that was checked logs "true" and
                // then ends up unchecked.
                AppLog.log(String.valueOf(fileViewHolder.getCheckBox().isChecked()));
                fileViewHolder.getCheckBox().setChecked(!fileViewHolder.getCheckBox().isChecked());
                return;
        }
    }

}
