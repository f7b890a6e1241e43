/*
 * Keeps three values built by AppUtils.createLazy over ThumbnailViewLookup objects for the same
 * item view, told apart by the numbers 5, 6 and 7.
 */
package app.pdf.ui;

import android.view.View;

import androidx.recyclerview.widget.h0_2;

import app.reader.thumbnail.ThumbnailViewLookup;
import app.util2.AppUtils;

public final class ViewHolder extends h0_2 {

    public final Ba.l_2 primaryView;
    public final Ba.l_2 secondaryView;
    public final Ba.l_2 tertiaryView;

    public ViewHolder(View view) {
        super(view);
        primaryView = AppUtils.createLazy(new ThumbnailViewLookup(view, 5));
        secondaryView = AppUtils.createLazy(new ThumbnailViewLookup(view, 6));
        tertiaryView = AppUtils.createLazy(new ThumbnailViewLookup(view, 7));
    }
}
