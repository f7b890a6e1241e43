/*
 * Serves a fixed, prebuilt fragment array to a ViewPager2: the page count is the array's length,
 * and each position gives back its stored fragment.
 */
package textmode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Text mode's pager adapter: one PageFragment per PDF page, made up front by TextModePageLoader.
 * The toolbar and page listeners walk fragments to apply the text size and night mode.
 */
public class TextPagerAdapter extends FragmentStateAdapter {
    public final PageFragment[] fragments;

    public TextPagerAdapter(FragmentActivity activity, PageFragment[] fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored object, not a new one, each time the pager asks for a position.
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
