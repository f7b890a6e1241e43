package app.split;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.imageload.ImageLoadTarget;
import com.test.hftq.tools.split.SplitPageView;

/**
 * Image load target that hands the loaded bitmap to a SplitPageView.
 */
public final class PageViewTarget extends ImageLoadTarget {
    public final SplitPageView pageView;

    public PageViewTarget(SplitPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        this.pageView.setBitmap(bitmap);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
