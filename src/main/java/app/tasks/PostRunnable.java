package app.tasks;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.imagetopdf.ImageViewHolder2;
import kotlin.Pair;

/**
 * Posted by the full-screen image pager (MixedItemAdapter kind 0) when a page is not laid out yet
 * (kind 3): loads the entry's image (its path, else its Uri) once the view has a size.
 */
public final class PostRunnable implements Runnable {
    public final ImageViewHolder2 holder;
    public final int kind;
    public final Object entry;

    public PostRunnable(ImageViewHolder2 holder, int kind, Object entry) {
        this.holder = holder;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public void run() {
        Pair pair = (Pair) entry;
        Object model = pair.getFirst() != null ? pair.getFirst() : pair.getSecond();
        ImageView imageView = holder.imageView;
        Glide.with(imageView).load(model).placeholder(2131231243).into(imageView);
    }
}
