/*
 * View holder for a row of the image reordering list. Its child views are found once in the
 * constructor, and the row's ImageItem is kept in a mutable field.
 */
package app.imagetopdf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collections.Intrinsics;
import app.model.ImageItem;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Left null by the constructor; the field is public so it can be set for each bind.
     */
    public ImageItem entry;
    public final ImageView badge;
    public final ImageView thumbnail;
    public final TextView pageText;
    public final TextView titleText;

    public ListItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362236);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnail = (ImageView) findViewById;
        // Uses the thumbnail and text ids that ImageViewHolder also uses, here under the names
        // thumbnail and titleText.
        View findViewById2 = view.findViewById(2131362249);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.badge = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(2131362662);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.titleText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131362655);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.pageText = (TextView) findViewById4;
    }
}
