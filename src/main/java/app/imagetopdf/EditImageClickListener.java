/*
 * Click handler for the image edit screen, with variant picking the action. 0 closes the activity.
 * Any other value shows the image container, clears the backgrounds of the previous and next
 * views, and sets a drawable on the rotate-left option.
 */
package app.imagetopdf;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.collections.Intrinsics;
import app.resources.DrawableResources;

import com.test.hftq.tools.imagetopdf.ITPEditImageActivity;

public final class EditImageClickListener implements View.OnClickListener {
    public final int variant;
    public final ITPEditImageActivity activity;

    public EditImageClickListener(ITPEditImageActivity iTPEditImageActivity, int i) {
        this.variant = i;
        this.activity = iTPEditImageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ITPEditImageActivity iTPEditImageActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = ITPEditImageActivity.defaultIndex;
                // Finishing without setResult leaves the caller with a cancelled result.
                iTPEditImageActivity.finish();
                break;
            default:
                int i2 = ITPEditImageActivity.defaultIndex;
                Object value = iTPEditImageActivity.imageContainer.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((Group) value).setVisibility(0);
                iTPEditImageActivity.getPreviousImageView().setBackground(null);
                iTPEditImageActivity.getNextImageView().setBackground(null);
                iTPEditImageActivity.getRotateLeftOption().setBackground(DrawableResources.getDrawable(iTPEditImageActivity, 2131231073));
                break;
        }
    }
}
