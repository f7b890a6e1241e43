/*
 * Forwards a long press on a file row to the adapter's onItemLongClick, passing that row's pair.
 */
package app.files.adapter;

import kotlin.Pair;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final FileAdapter adapter;
    public final Pair item;

    public ItemLongClickListener(FileAdapter adapter, Pair item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.onItemLongClick.invoke(item);
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
