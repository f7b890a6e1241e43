/*
 * Forwards a tap on a file row to one of the adapter's callbacks, passing the row's pair. The
 * callback field is read at click time, so replacing it on the adapter also affects listeners
 * already attached.
 */
package app.files.adapter;

import kotlin.Pair;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final FileAdapter adapter;
    public final Pair item;

    public ItemClickListener(FileAdapter adapter, Pair item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onItemOpen, and any other value calls onItemMenu.
        switch (mode) {
            case 0:
                adapter.onItemOpen.invoke(item);
                break;
            default:
                adapter.onItemMenu.invoke(item);
                break;
        }
    }
}
