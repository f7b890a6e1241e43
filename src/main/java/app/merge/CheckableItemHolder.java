/*
 * Wraps each child view of a list row in a holder built by AppUtils.createLazy from a
 * ThumbnailViewLookup on the row view, with keys 9 to 14. Only the checkbox has an accessor here.
 */
package app.merge;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.thumbnail.ThumbnailViewLookup;
import app.util2.AppUtils;

// View holder with a checkbox and further child views, all looked up lazily.
public final class CheckableItemHolder extends RecyclerView.ViewHolder {
    public final Ba.l_2 checkBox;

    public final Ba.l_2 nameView;

    public final Ba.l_2 sizeView;

    public final Ba.l_2 dateView;

    public final Ba.l_2 pathView;

    public CheckableItemHolder(View view) {
        super(view);
        checkBox = AppUtils.createLazy(new ThumbnailViewLookup(view, 9));
        nameView = AppUtils.createLazy(new ThumbnailViewLookup(view, 10));
        sizeView = AppUtils.createLazy(new ThumbnailViewLookup(view, 11));
        dateView = AppUtils.createLazy(new ThumbnailViewLookup(view, 12));
        // Created but not kept.
        AppUtils.createLazy(new ThumbnailViewLookup(view, 13));
        pathView = AppUtils.createLazy(new ThumbnailViewLookup(view, 14));
    }

    /**
     * Reads the wrapped value on every call and casts it to CheckBox, so a lookup that yields
     * another view type throws ClassCastException here.
     */
    public final CheckBox getCheckBox() {
        Object value = this.checkBox.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (CheckBox) value;
    }

}
