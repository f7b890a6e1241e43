/*
 * One Runnable for two posted jobs. kind decides how holder and entry are cast, and any kind but 2
 * is treated as the image job.
 */
package app.tasks;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.imagetopdf.ImageViewHolder2;
import kotlin.Pair;

/**
 * Kind 2: posted by the search screen's filter (SearchFilter.kt) after the adapter's items change:
 * shows the list or the empty panel. Kind 3: posted by the full-screen image pager (MixedItemAdapter
 * kind 0) when a page is not laid out yet: loads the entry's image (its path, else its Uri) once the
 * view has a size.
 */
public final class PostRunnable implements Runnable {
    public final Object holder;
    public final int kind;
    public final Object entry;

    public PostRunnable(Object holder, int kind, Object entry) {
        this.holder = holder;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((com.test.hftq.search.SearchActivity) holder).updateEmptyState();
            return;
        }
        // The image job needs entry to be a Pair of a path and a Uri.
        Pair pair = (Pair) entry;
        // The path is used when present; without one, the Uri is loaded.
        Object model = pair.getFirst() != null ? pair.getFirst() : pair.getSecond();
        ImageView imageView = ((ImageViewHolder2) holder).imageView;
        // Glide ties the request to the view, and into replaces any earlier request on that view.
        Glide.with(imageView).load(model).placeholder(2131231243).into(imageView);
    }
}
