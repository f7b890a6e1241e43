/*
 * Holder for a list row made of a single ImageView, passed to the h0_2 constructor and kept in a
 * field for binding.
 */
package app.imagetopdf;

import android.widget.ImageView;

import androidx.recyclerview.widget.h0_2;

public final class ImageViewHolder2 extends h0_2 {

    public final ImageView imageView;

    public ImageViewHolder2(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
