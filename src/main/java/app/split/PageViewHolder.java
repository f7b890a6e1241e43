/*
 * Holder for one page item. Its checkbox, SplitPageView and page-number label are found lazily
 * through ViewFinder codes 3, 4 and 5, and PageAdapter reads all three in onBindViewHolder.
 */
package app.split;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.collections.Intrinsics;
import kotlin.Lazy;
import app.util2.AppUtils;
import com.test.hftq.tools.split.SplitPageView;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final Lazy checkBox;
    public final Lazy pageView;
    public final Lazy pageNumberView;

    public PageViewHolder(View view) {
        super(view);
        this.checkBox = AppUtils.createLazy(new ViewFinder(view, 3));
        this.pageView = AppUtils.createLazy(new ViewFinder(view, 4));
        this.pageNumberView = AppUtils.createLazy(new ViewFinder(view, 5));
    }

    /**
     * Unwraps the lazy view and throws if the lookup found nothing.
     */
    public final SplitPageView getPageView() {
        Object value = this.pageView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SplitPageView) value;
    }
}
