/*
 * Keeps the static pick list BaseImageActivity.sharedImages in step with one check box. Each
 * change takes the pager's current entry from cachedValue and looks for an ImageItem wrapping an
 * equal entry. It removes that item on uncheck or adds a new one on check, then rebuilds the
 * confirm button from the list's new size. Both lists are static, so every screen reading them
 * sees the result.
 */
package listeners;

import android.widget.CompoundButton;

import com.test.hftq.tools.imagetopdf.ITPFullScreenImageActivity;

import app.imagetopdf.BaseImageActivity;
import app.model.ImageItem;

import java.util.Iterator;
import java.util.List;

/**
 * The "use this image" check box of the full-screen image screen (ITPFullScreenImageActivity, kind 2):
 * checking adds the image on the current page (BaseImageActivity.cachedValue at the pager's position)
 * to the picked images (sharedImages), unchecking removes it; the confirm button then shows the count
 * (disabled with none), as onCreate sets it up.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ITPFullScreenImageActivity activity;
    public final int kind;

    public CheckedChangeListener(ITPFullScreenImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        List images = (List) BaseImageActivity.cachedValue;
        int position = activity.getViewPager().getCurrentItem();
        // An empty or shorter cachedValue makes the position invalid, so the change is dropped and
        // the button is left as it was.
        if (position < 0 || position >= images.size()) {
            return;
        }
        Object entry = images.get(position);
        boolean found = false;
        Iterator it = BaseImageActivity.sharedImages.iterator();
        while (it.hasNext()) {
            if (((ImageItem) it.next()).entry.equals(entry)) {
                found = true;
                if (!isChecked) {
                    it.remove();
                }
                break;
            }
        }
        // Checking an entry that is already picked adds nothing, so each entry appears at most
        // once.
        if (isChecked && !found) {
            BaseImageActivity.sharedImages.add(new ImageItem((kotlin.Pair) entry));
        }
        boolean empty = BaseImageActivity.sharedImages.isEmpty();
        activity.getConfirmButton().setEnabled(!empty);
        activity.getConfirmButton().setText(empty ? activity.getString(2131951621) : activity.getString(2131951817, Integer.valueOf(BaseImageActivity.sharedImages.size())));
    }
}
