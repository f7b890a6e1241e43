/*
 * ViewPager2 page-change callback whose behaviour is picked by kind, and whose target's type
 * depends on kind. Kind 0 drives the text-mode activity's page title and slide effect. Kind 1
 * syncs the image viewer's selection checkbox. Kind 2 deactivates a RenderHandler. The no-argument
 * form, kind 3, passes events on to a list of other callbacks.
 */
package textmode;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.test.hftq.reader.textmode.TextModeActivity;
import com.test.hftq.tools.imagetopdf.ITPFullScreenImageActivity;

import app.imagetopdf.BaseImageActivity;

import app.model.ImageItem;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import render.RenderHandler;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public final class PageChangeForwarder extends ViewPager2.OnPageChangeCallback {

    /**
     * Selects the branch in each callback and fixes how target is cast. A kind paired with the
     * wrong target type fails with ClassCastException when the callback fires.
     */
    public final int kind;
    public final Object target;

    public PageChangeForwarder(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    /**
     * Composite form: target starts as an empty list with capacity 3. Events reach whatever
     * callbacks the list holds, in list order.
     */
    public PageChangeForwarder() {
        super();
        kind = 3;
        target = new ArrayList(3);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 2:
                ((RenderHandler)target).setActive(false);
                return;
            case 3:
                // Adding to or removing from the list while the loop runs makes the iterator throw
                // ConcurrentModificationException, which is rethrown as IllegalStateException with
                // the original as cause.
                try {
                    Iterator it = ((Iterable)this.target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback)it.next()).onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
        }

    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        switch (this.kind) {
            case 0:
                // Position i is the page being left and i3 is the page coming in. Only the
                // incoming page is moved, and only if it exists.
                int i3 = i + 1;
                TextModeActivity activity = (TextModeActivity) this.target;
                // currentPage is the exclusive bound on page indexes, so scrolling from the last
                // page moves nothing.
                if (i3 < activity.currentPage) {
                    TextPagerAdapter adapter = activity.textAdapter;
                    if (adapter != null) {
                        PageFragment[] fragmentArr = adapter.fragments;
                        if (fragmentArr != null) {
                            // The adapter's fragment array is indexed directly by the incoming
                            // position, so it must have an entry for every page below currentPage.
                            PageFragment kotlinTextFragment = fragmentArr[i3];
                            if (kotlinTextFragment != null) {
                                View view = kotlinTextFragment.getView();
                                if (view != null) {
                                    // The shift cancels the pager's own scroll of the incoming
                                    // page, so it stays in place while the current page slides
                                    // off. With width 1000 and f 0.25, translationX is -750, and
                                    // it reaches 0 as f nears 1.
                                    view.setTranslationX(view.getWidth() * (f - 1.0F));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                try {
                    Iterator it = ((Iterable)this.target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback)it.next()).onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        boolean z = true;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Object[] objArr = new Object[2];
                TextModeActivity activity = (TextModeActivity) target;
                // pageCount receives the selected zero-based position, which the toolbar's
                // previous and next actions later step from.
                activity.pageCount = i;
                Object value = activity.titleView.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                // The title gets a one-based page number and the total: selecting position 2 with
                // currentPage 10 passes 3 and 10 to the format string.
                objArr[0] = Integer.valueOf(activity.pageCount + 1);
                objArr[1] = Integer.valueOf(activity.currentPage);
                ((TextView) value).setText(activity.getString(2131952136, objArr));
                return;
            case 1:
                // A position past the end of the cached image list closes the full-screen activity
                // instead of reading from the list.
                if (((List) BaseImageActivity.cachedValue).size() <= i) {
                    ((ITPFullScreenImageActivity) target).finish();
                    return;
                }
                Pair fileEntry = (Pair) ((List) BaseImageActivity.cachedValue).get(i);
                int i2 = ITPFullScreenImageActivity.defaultPosition;
                Object value2 = ((ITPFullScreenImageActivity) target).selectCheckBox.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
                CheckBox checkBox = (CheckBox) value2;
                ArrayList list = BaseImageActivity.sharedImages;
                // The checkbox is checked only if some shared image's entry equals the selected
                // pair. z starts true and becomes false only when the list runs out without a
                // match.
                Iterator iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        z = false;
                        break;
                    } else if (Intrinsics.areEqual(((ImageItem) iterator.next()).entry, fileEntry)) {
                        break;
                    }
                }
                checkBox.setChecked(z);
                return;
            case 2:
                ((RenderHandler)target).setActive(false);
                return;
            // Any kind other than 0 to 2 takes this branch, so target must then be an iterable of
            // callbacks.
            default:
                try {
                    Iterator it = ((Iterable)this.target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback)it.next()).onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }
}
