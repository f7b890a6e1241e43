/*
 * Three calls let a page read its position and request a redraw.
 */
package navigation;

import android.view.View;

/** The paged office view a PageView is in: its current page (1-based) and a page redraw. */
public interface PageNavigator {
    int getCurrentPageNumber();

    View getCurrentPageView();

    void refreshPage(View pageView);
}
