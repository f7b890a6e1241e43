package app.merge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.thumbnail.ThumbnailViewLookup;
import app.util2.AppUtils;

// View holder with a single lazily looked-up title view.
public final class TitleItemHolder extends RecyclerView.ViewHolder {
    public final Ba.l_2 titleView;

    public TitleItemHolder(View view) {
        super(view);
        // The title view is found on the first read of titleView, not in the constructor.
        titleView = AppUtils.createLazy(new ThumbnailViewLookup(view, 8));
    }

}
