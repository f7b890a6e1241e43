/*
 * Holder for a page-mode item. Its two views are found lazily through ViewFinder codes 1 and 2,
 * and the search runs only when a value is first read.
 */
package app.split;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.collections.Intrinsics;
import kotlin.Lazy;
import app.util2.AppUtils;

public final class PageModeViewHolder extends RecyclerView.ViewHolder {
    public final Lazy iconView;
    public final Lazy imageView;

    public PageModeViewHolder(View view) {
        super(view);
        this.iconView = AppUtils.createLazy(new ViewFinder(view, 1));
        this.imageView = AppUtils.createLazy(new ViewFinder(view, 2));
    }

    /**
     * Unwraps the lazy value and throws if the lookup found nothing, so callers get a non-null
     * ImageView.
     */
    public final ImageView getImageView() {
        Object value = this.imageView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }
}
