/*
 * Forwards each check-box change of one FileAdapter row to the adapter's onItemSelected callback
 * and keeps no selection state itself.
 */
package app.merge;

import android.widget.CompoundButton;

import app.files.adapter.FileAdapter;

import kotlin.Pair;

/**
 * The check box of a file row in a FileAdapter's selection mode (kind 1, the only kind the adapter
 * builds): each change hands (entry, checked) to the adapter's onItemSelected callback, which keeps
 * the adapter's selectedItems and the screen in step.
 */
public final class SelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FileAdapter adapter;
    public final Pair entry;
    public final int kind;

    public SelectionChangeListener(FileAdapter adapter, Pair entry, int kind) {
        this.adapter = adapter;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked from code also fires this when the state changes, so the callback can see
        // changes the user did not make.
        adapter.onItemSelected.invoke(entry, Boolean.valueOf(isChecked));
    }
}
