/*
 * Holds one file row's six views. Each is a Kotlin Lazy built by AppUtils.createLazy around a
 * ViewFinder, so a view is found only when its value is first read. FileAdapter reads these during
 * onBindViewHolder.
 */
package app.files.adapter;

import kotlin.Lazy;

import app.collections.Intrinsics;

import app.split.ViewFinder;
import app.util2.AppUtils;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final Lazy checkBox;
    public final Lazy thumbnail;
    public final Lazy nameView;
    public final Lazy infoView;
    public final Lazy imageView;
    public final Lazy favoriteCheckBox;

    public FileViewHolder(View view) {
        super(view);
        checkBox = AppUtils.createLazy(new ViewFinder(view, 7));
        thumbnail = AppUtils.createLazy(new ViewFinder(view, 8));
        nameView = AppUtils.createLazy(new ViewFinder(view, 9));
        infoView = AppUtils.createLazy(new ViewFinder(view, 10));
        imageView = AppUtils.createLazy(new ViewFinder(view, 11));
        favoriteCheckBox = AppUtils.createLazy(new ViewFinder(view, 12));
    }

    /**
     * checkNotNullExpressionValue throws if the lookup yields null, so callers always get a real
     * CheckBox.
     */
    public final CheckBox getCheckBox() {
        Object value = checkBox.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (CheckBox) value;
    }
}
