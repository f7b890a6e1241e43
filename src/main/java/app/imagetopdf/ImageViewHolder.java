/*
 * View holder for one image cell of ImageAdapter. It looks up the cell's child views once, at
 * creation, so each bind only changes their state and listeners.
 */
package app.imagetopdf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collections.Intrinsics;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView checkIcon;
    public final View selectArea;
    public final ImageView thumbnail;
    public final TextView indexText;
    public final View borderView;

    public ImageViewHolder(View view) {
        super(view);
        // The thumbnail and badge ids are the same ones ListItemViewHolder looks up for its
        // thumbnail and title.
        View findViewById = view.findViewById(2131362236);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(2131362228);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.selectArea = findViewById2;
        View findViewById3 = view.findViewById(2131362258);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.checkIcon = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(2131362662);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.indexText = (TextView) findViewById4;
        // ImageAdapter gives borderView one of two backgrounds, depending on whether the cell is
        // selected.
        View findViewById5 = view.findViewById(2131362693);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.borderView = findViewById5;
    }
}
