/*
 * Captures the view holder, the two size refs and the page so the update can run later on the UI
 * thread; run hands them unchanged to updatePageModes.
 */
package app.pageviews;

import app.pages.PageMode;
import app.split.PageModeViewHolder;
import app.split.SplitPageAccessKt;

import kotlin.jvm.internal.Ref;

/**
 * The UI-thread step of a split preview row (app.split.PageSizeSetter posts it to the row's picture
 * once ScreenSizeLoader has the page's size): the picture takes the page's shape and Glide draws the
 * page into it (app.split.updatePageModes, which the compiled SplitBatchLoader calls for the same
 * step). The code builds only kind 1.
 */
public final class PageModeRunnable implements Runnable {
    public final PageModeViewHolder owner;
    public final Ref.IntRef width;
    /**
     * IntRefs, not ints: run sees whatever they hold when it executes, not what they held at
     * construction.
     */
    public final Ref.IntRef height;
    public final PageMode page;
    public final int kind;

    public PageModeRunnable(PageModeViewHolder owner, Ref.IntRef width, Ref.IntRef height, PageMode page, int kind) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        SplitPageAccessKt.updatePageModes(owner, width, height, page);
    }
}
