/*
 * Keeps the adapter's checked list in step with one row's check box before telling the adapter's
 * callback.
 */
package app.merge;

import android.widget.CompoundButton;

import app.imagetopdf.ImageListAdapter;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * The check box of a file row in the selectable list (ImageListAdapter variant 1): checking adds the
 * entry (file, record) to the adapter's checkedItems, unchecking removes it, then the adapter's
 * callback is told (entry, checked).
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ImageListAdapter adapter;
    public final Pair entry;
    public final int kind;

    public CheckedChangeListener(ImageListAdapter adapter, Pair entry, int kind) {
        this.adapter = adapter;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The cast requires checkedItems to be an ArrayList, which is changed in place.
        ArrayList checked = (ArrayList) adapter.checkedItems;
        if (isChecked) {
            // Guards against adding the same entry twice if the box reports checked again.
            if (!checked.contains(entry)) {
                checked.add(entry);
            }
        } else {
            // Matches by Pair equality and does nothing when the entry is absent.
            checked.remove(entry);
        }
        // instanceof is false for null, so a missing callback is skipped.
        if (adapter.callback instanceof Function2) {
            ((Function2) adapter.callback).invoke(entry, Boolean.valueOf(isChecked));
        }
    }
}
