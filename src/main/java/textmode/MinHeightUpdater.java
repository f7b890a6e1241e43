/*
 * Runnable that sets a page fragment's text view minimum height to the given view's current
 * height, so the text area is at least as tall as that view. mode only selects a branch, and both
 * branches do the same thing. A missing text view makes the run a no-op.
 */
package textmode;

import android.view.View;
import android.widget.TextView;

public final class MinHeightUpdater implements Runnable {

    public final int mode;
    public final PageFragment holder;
    public final View view;

    /**
     * The view passed in is the one whose height is read when run executes, not at construction.
     */
    public MinHeightUpdater(PageFragment fragment, View view, int mode) {
        this.mode = mode;
        holder = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
    	switch(mode) {
    		case 0:
    			TextView textView = holder.textView;
                if (textView != null) {
                    textView.setMinHeight(view.getHeight());
                }
    			break;
    		default:
    			textView = holder.textView;
                if (textView != null) {
                    textView.setMinHeight(view.getHeight());
                }
    	}
    }
}
