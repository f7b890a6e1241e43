/*
 * Layout listener whose kind decides how its target is used. For a SearchView target, it moves and
 * resizes the suggestion dropdown of the search text field to line up with the dropdown anchor
 * each time layout changes.
 */
package app.ui.search;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.test.hftq.R;

import m.j1_2;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {

    public final int kind;
    public final Object target;

    public SearchViewLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
            default:
                SearchView searchView = (SearchView) this.target;
                View anchorView = SearchViewParts.dropDownAnchor(searchView);
                // Skips all work while the anchor is only 0 or 1 px wide, as before its first
                // layout.
                if (anchorView.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int dimensionPixelSize = SearchViewParts.searchPlate(searchView).getPaddingLeft();
                    Rect rect = new Rect();
                    boolean isLayoutRtl = j1_2.a(searchView);
                    int widthOffset = 0;
                    // When iconified by default, the dropdown padding plus the text margin both
                    // widen the popup and shift it left by the same amount.
                    if (searchView.isIconfiedByDefault()) {
                        widthOffset = resources.getDimensionPixelSize(R.dimen.searchview_dropdown_padding) + resources.getDimensionPixelSize(R.dimen.searchview_text_horizontal_margin);
                    }
                    AutoCompleteTextView view2 = SearchViewParts.searchSrcTextView(searchView);
                    view2.getDropDownBackground().getPadding(rect);
                    // Example in left-to-right layout: plate padding 16, background padding 8 on
                    // each side, offset 0 and anchor 300 give a horizontal offset of 16 - 8 = 8
                    // and a width of 300 + 8 + 8 - 16 = 300. In right-to-left layout the offset is
                    // just -8.
                    view2.setDropDownHorizontalOffset(isLayoutRtl ? -rect.left : dimensionPixelSize - (rect.left + widthOffset));
                    view2.setDropDownWidth((anchorView.getWidth() + rect.left) + rect.right + widthOffset - dimensionPixelSize);
                }
        }
    }
}
