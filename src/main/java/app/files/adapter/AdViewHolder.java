/*
 * Holds an ad row's view and finds its ad container lazily, when FileAdapter first reads it during
 * binding.
 */
package app.files.adapter;

import kotlin.Lazy;

import app.split.ViewFinder;
import app.util2.AppUtils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final Lazy adContainer;

    public AdViewHolder(View view) {
        super(view);
        adContainer = AppUtils.createLazy(new ViewFinder(view, 6));
    }
}
