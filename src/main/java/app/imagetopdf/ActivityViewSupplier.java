/*
 * Returns one view of the full-screen image activity per call to b, with the stored mode choosing
 * which: 0 the back button, 1 the pager, 2 the set-main-image checkbox, and any other value the
 * scan button.
 */
package app.imagetopdf;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.viewpager2.widget.ViewPager2;

import com.test.hftq.R;
import com.test.hftq.tools.imagetopdf.ITPFullScreenImageActivity;

public final class ActivityViewSupplier implements Na.a_2 {
    public final int mode;

    public final ITPFullScreenImageActivity activity;

    public ActivityViewSupplier(ITPFullScreenImageActivity iTPFullScreenImageActivity, int mode) {
        this.mode = mode;
        this.activity = iTPFullScreenImageActivity;
    }

    @Override
    public final Object b() {
        ITPFullScreenImageActivity iTPFullScreenImageActivity = this.activity;
        // Nothing is cached here, so each call repeats the findViewById lookup; a negative or
        // large mode falls through to the scan button.
        switch (this.mode) {
            case 0:
                return (ImageButton) iTPFullScreenImageActivity.findViewById(R.id.imageButtonBack);
            case 1:
                return (ViewPager2) iTPFullScreenImageActivity.findViewById(R.id.pager);
            case 2:
                return (CheckBox) iTPFullScreenImageActivity.findViewById(R.id.checkBoxSetMainImage);
            default:
                return (Button) iTPFullScreenImageActivity.findViewById(R.id.btnScan);
        }
    }
}
