// Bridge: androidx.recyclerview.widget.h0_2 is androidx.recyclerview.widget.RecyclerView.ViewHolder; it hands on to the real library (the first commit names it so).
package androidx.recyclerview.widget;

import android.view.View;

public abstract class h0_2 extends RecyclerView.ViewHolder {
    public h0_2(View itemView) {
        // ViewHolder keeps itemView as the row's root view and rejects a null view.
        super(itemView);
    }
}
