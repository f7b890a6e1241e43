/*
 * Glide target that puts each decoded page bitmap into a SplitPageView; PageAdapter creates one
 * for every bind that loads.
 */
package app.split;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.test.hftq.tools.split.SplitPageView;

public final class PageViewTarget extends CustomTarget {
    public final SplitPageView pageView;

    public PageViewTarget(SplitPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The adapter requests asBitmap, so the resource arrives as a Bitmap.
        Bitmap bitmap = (Bitmap) resource;
        this.pageView.setBitmap(bitmap);
    }

    /**
     * Nothing is cleared here; PageAdapter sets the bitmap to null itself at the start of each
     * bind.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
