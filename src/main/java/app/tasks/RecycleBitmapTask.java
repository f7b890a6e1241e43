/*
 * Runnable holding an adapter, a row and that row's position. run writes the measured page size
 * into the adapter's shared pageWidth and pageHeight fields, which every later bind reads, then
 * binds the row again if it still shows the same position.
 */
package app.tasks;

import app.split.PageAdapter;
import app.split.PageViewHolder;

import com.test.hftq.tools.split.SplitPageView;

/**
 * The page list's deferred bind: posted on a row before the page pictures' size is known, it takes
 * the size from the laid-out page view (its width, and an A4 page's height for that width when the
 * view has none yet) and binds the row again, which then loads the picture.
 */
public final class RecycleBitmapTask implements Runnable {
    public final PageAdapter adapter;
    public final PageViewHolder holder;
    public final int position;

    public RecycleBitmapTask(PageAdapter adapter, PageViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        SplitPageView view = holder.getPageView();
        int width = view.getWidth() > 0 ? view.getWidth() : holder.itemView.getWidth();
        // With no width from either view it returns here without binding, so the adapter's sizes
        // stay as they were.
        if (width <= 0) {
            return;
        }
        // For width 1000 and no height yet: round(1000 × 1.414) = 1414.
        int height = view.getHeight() > 0 ? view.getHeight() : Math.round(width * 1.414f);
        adapter.pageWidth = width;
        adapter.pageHeight = height;
        // A row recycled for another page meanwhile is bound by its own bind.
        if (holder.getBindingAdapterPosition() == position) {
            adapter.onBindViewHolder(holder, position);
        }
    }
}
