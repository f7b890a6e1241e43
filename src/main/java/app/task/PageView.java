/*
 * Carries a loading page's state in public fields that other classes set and read; this view draws
 * nothing itself.
 */
package app.task;

import android.content.Context;
import android.view.View;

import blocks.PageBlock;

import navigation.PageNavigator;

/**
 * One page of a paged office view while its content is loaded: the page's index, the block of
 * pages loaded so far, the view shown while loading, and the navigator of the view it is in.
 * MainHandler (its default kind) hides the loading view and redraws the page once the block holds it.
 */
public class PageView extends View {
    public int pageIndex;
    public PageBlock block;
    public View loadingView;
    public PageNavigator navigator;
    /**
     * A plain field: this class never reads or changes it.
     */
    public boolean loading;

    public PageView(Context context) {
        super(context);
    }
}
