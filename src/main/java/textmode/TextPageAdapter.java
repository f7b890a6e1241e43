/*
 * Adds nothing to TextPagerAdapter but its own class name; the activity and fragments go straight
 * to the superclass constructor.
 */
package textmode;

import androidx.fragment.app.FragmentActivity;

/**
 * TextModeActivity's and TextModePageLoader's name for the text pager adapter: it is
 * TextPagerAdapter, which the listeners read it as.
 */
public final class TextPageAdapter extends TextPagerAdapter {
    public TextPageAdapter(FragmentActivity activity, PageFragment[] fragments) {
        super(activity, fragments);
    }
}
