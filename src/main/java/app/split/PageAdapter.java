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
import app.data.LazyValue;
import app.fileio2.FileSession;
import app.functions.Supplier;
import app.imageutil.ImageLoadUtils;
import app.pages.PageMode;
import app.printing.LazyViewProvider;
import app.signature.SignatureItemClickListener;
import app.tasks.RecycleBitmapTask;
import app.util2.AppUtils;
import com.google.android.gms.internal.ads.kA;
import com.test.hftq.tools.split.SplitPageView;

/**
 * Lists pdf pages with a check box each. The check state lives in checkedStates, indexed by
 * adapter position, not in the views.
 */
public final class PageAdapter extends RecyclerView.Adapter {
    public int pageWidth;
    public int pageHeight;
    public final FileSession document;
    public final int pageCount;
    public final boolean[] checkedStates;
    public Supplier pageClickListener;
    public final LazyValue pageThumbnails;

    /**
     * A negative pageCount fails here when the array is allocated. A pageCount of 0 gives an empty
     * list.
     */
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
        // Thumbnails are built on first use. Their array is indexed by position, so it must hold
        // at least pageCount entries.
        this.pageThumbnails = AppUtils.createLazy(new LazyViewProvider(this, 11));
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
        // State is reapplied on every bind, because recycled holders still carry the previous
        // position's check and bitmap.
        boolean[] checkedStates = this.checkedStates;
        button.setChecked(checkedStates[position]);
        viewHolder.getPageView().setChecked(checkedStates[position]);
        // The old bitmap is cleared first so a recycled view does not show another page while the
        // new one loads.
        viewHolder.getPageView().setBitmap(null);
        Object value1 = viewHolder.pageNumberView.getValue();
        Intrinsics.checkNotNullExpressionValue(value1, "getValue(...)");
        ((TextView) value1).setText(position < 9 ? kA.g(position + 1, "0") : String.valueOf(position + 1));
        viewHolder.itemView.setOnClickListener(new SignatureItemClickListener(this, position, viewHolder, 2));
        // The image load needs both sizes. Until they are known, binding is deferred to a task
        // posted on the item view, and nothing is loaded now.
        if (this.pageWidth == 0 || this.pageHeight == 0) {
            viewHolder.itemView.post(new RecycleBitmapTask(this, viewHolder, position));
            return;
        }
        Context context = viewHolder.itemView.getContext();
        // The load must not start on a detached view. This check fails with the message above in
        // that case.
        ImageLoadUtils.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        com.bumptech.glide.b_2 glideInstance = com.bumptech.glide.b_2.a(context);
        com.bumptech.glide.m_2 requestManager = glideInstance.g.c(context);
        requestManager.getClass();
        Context context2 = requestManager.c;
        com.bumptech.glide.b_2 glide = requestManager.b;
        com.bumptech.glide.k_2 apply = ((com.bumptech.glide.k_2) new com.bumptech.glide.k_2(glide, requestManager, Bitmap.class, context2).c(com.bumptech.glide.m_2.m).l(this.pageWidth, this.pageHeight)).G(((PageMode[]) this.pageThumbnails.getValue())[position]);
        SplitPageView view = viewHolder.getPageView();
        apply.F(new PageViewTarget(view), null, apply, ImageLoadUtils.mainThreadExecutor);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558536, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new PageViewHolder(view);
    }
}
