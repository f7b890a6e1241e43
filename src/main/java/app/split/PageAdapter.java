/*
 * RecyclerView adapter for the page grid of a split, with one item per page. Each item shows a
 * check state, a page number and a bitmap that Glide loads from a lazily built PageMode array.
 * Check flags live in checkedStates, indexed by position, so they survive view recycling. Loading
 * a bitmap needs pageWidth and pageHeight; until both are set, binding posts a RecycleBitmapTask
 * to the item view instead.
 */
package app.split;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.NoOpCallback;
import app.collections.Intrinsics;
import kotlin.Lazy;
import app.fileio2.FileSession;
import kotlin.jvm.functions.Function0;
import com.bumptech.glide.util.Preconditions;
import app.pages.PageMode;
import app.printing.LazyViewProvider;
import app.signature.SignatureItemClickListener;
import app.tasks.RecycleBitmapTask;
import app.util2.AppUtils;
import com.google.android.gms.internal.ads.kA;
import com.test.hftq.tools.split.SplitPageView;

public final class PageAdapter extends RecyclerView.Adapter {
    /**
     * Target bitmap size passed to Glide's override. A value of 0 means the size is not yet known,
     * and onBindViewHolder then defers loading.
     */
    public int pageWidth;
    public int pageHeight;
    public final FileSession document;
    public final int pageCount;
    /**
     * One flag per page, of length pageCount; the positions bound must stay below it.
     */
    public final boolean[] checkedStates;
    /**
     * Starts as NoOpCallback(0) rather than null, so the field always holds a Function0.
     */
    public Function0 pageClickListener;
    /**
     * Built on the first getValue by LazyViewProvider(this, 11), then read in onBindViewHolder as
     * a PageMode array indexed by position.
     */
    public final Lazy pageThumbnails;

    public PageAdapter(FileSession document, int pageCount) {
        super();
        Intrinsics.checkNotNullParameter(document, "document");
        this.document = document;
        this.pageCount = pageCount;
        boolean[] checkedStates = new boolean[pageCount];
        for (int i = 0; i < pageCount; ++i) {
            checkedStates[i] = false;
        }
        this.checkedStates = checkedStates;
        this.pageClickListener = new NoOpCallback(0);
        this.pageThumbnails = AppUtils.createLazy(new LazyViewProvider(this, 11));
    }

    /** The open document the pages come from (the page models read it as the adapter's source). */
    public final FileSession getSource() {
        return this.document;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.pageCount;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageViewHolder viewHolder = (PageViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object value = viewHolder.checkBox.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        CompoundButton button = (CheckBox) value;
        boolean[] checkedStates = this.checkedStates;
        // The checkbox and the page view take the same flag, so they agree after every rebind.
        button.setChecked(checkedStates[position]);
        viewHolder.getPageView().setChecked(checkedStates[position]);
        // Clearing first keeps a recycled holder from showing the previous page's bitmap while the
        // new one loads.
        viewHolder.getPageView().setBitmap(null);
        Object value1 = viewHolder.pageNumberView.getValue();
        Intrinsics.checkNotNullExpressionValue(value1, "getValue(...)");
        ((TextView) value1).setText(position < 9 ? kA.g(position + 1, "0") : String.valueOf(position + 1));
        viewHolder.itemView.setOnClickListener(new SignatureItemClickListener(this, position, viewHolder, 2));
        // Either dimension being 0 means the size is unknown. The posted task runs after the
        // current layout pass, and the method returns without starting a load.
        if (this.pageWidth == 0 || this.pageHeight == 0) {
            viewHolder.itemView.post(new RecycleBitmapTask(this, viewHolder, position));
            return;
        }
        Context context = viewHolder.itemView.getContext();
        // Glide's check throws with this message when the item view has no context.
        Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        com.bumptech.glide.Glide glideInstance = com.bumptech.glide.Glide.get(context);
        com.bumptech.glide.RequestManager requestManager = glideInstance.getRequestManagerRetriever().get(context);
        requestManager.getClass();
        // override makes Glide decode the page at pageWidth by pageHeight, and the model is this
        // position's PageMode.
        com.bumptech.glide.RequestBuilder apply = ((com.bumptech.glide.RequestBuilder) requestManager.asBitmap().override(this.pageWidth, this.pageHeight)).load(((PageMode[]) this.pageThumbnails.getValue())[position]);
        SplitPageView view = viewHolder.getPageView();
        // A custom target sends the bitmap to SplitPageView.setBitmap rather than to an ImageView.
        apply.into(new PageViewTarget(view));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the item itself; the parent only
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558536, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new PageViewHolder(view);
    }
}
