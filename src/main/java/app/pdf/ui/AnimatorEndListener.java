/*
 * Swaps the edit view's collapse/expand icon once an animation finishes, so the icon does not
 * change during the motion. ID 0 shows the forward arrow drawable, and every other ID shows the
 * back arrow drawable.
 */
package app.pdf.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.test.hftq.R;
import com.test.hftq.reader.view.PDFEditView;

public final class AnimatorEndListener extends AnimatorListenerAdapter {

    public final int ID;
    public final PDFEditView view;

    public AnimatorEndListener(PDFEditView view, int id) {
        this.ID = id;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (ID) {
            case 0:
                PDFEditView.getCollapseExpandOf(view).setImageResource(R.drawable.ic_baseline_arrow_forward_ios_24);
                return;
            default:
                PDFEditView.getCollapseExpandOf(view).setImageResource(R.drawable.ic_arrow_back_ios);
                return;
        }
    }
}
