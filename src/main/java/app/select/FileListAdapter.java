/*
 * Backs a RecyclerView of (File, FileRecord) pairs in which at most one entry is selected, drawn
 * as a checked box. The mode passed to the constructor fixes the row holders for the adapter's
 * life. Mode 0 uses FileViewHolder and NativeAdViewHolder and tags row clicks with action 9. Any
 * other mode uses PreviewHolder and AdViewHolder with action 11. Entries whose file path is the
 * marker "AD_ITEM_PATH" get view type 1 and an ad layout, and all others get type 0 and the file
 * layout. Callers replace the list through setItems or submit, and move the selection through
 * setSelectedItem or setSelected, which redraws only the two affected rows and then runs
 * selectionListener.
 */
package app.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collections.Intrinsics;
import app.docs.DocFilesKt;
import app.files.adapter.AdViewHolder;
import app.split.PreviewHolder;
import app.ui.listeners.ActionClickListener;

import com.test.hftq.ad.view.SmallNativeAdContainer;
import com.test.hftq.bean.FileRecord;

import java.io.File;
import java.util.List;

/**
 * Adapter for the selectable file list; the mode picks the row holders and the click action.
 */
public final class FileListAdapter extends RecyclerView.Adapter {
    /**
     * Current rows. setItems always replaces the whole list with a new mutable copy, and nothing
     * in this class edits it in place.
     */
    public List<kotlin.Pair<File, FileRecord>> items;
    /**
     * Set once in the constructor. Every override branches on it, with 0 as one layout family and
     * every other value as the other.
     */
    public final int mode;
    /**
     * Entry whose checkbox is drawn checked. It is matched with Intrinsics.areEqual, so an equal
     * pair counts as selected even when it is a different object. Null means nothing is selected.
     */
    public kotlin.Pair<File, FileRecord> selectedItem;
    /**
     * Runs after each real change of selection. The field is public and not final, so the owning
     * screen can put its own callback here.
     */
    public kotlin.jvm.functions.Function0 selectionListener;

    /**
     * Both branches do the same work, an empty list and a NoOpCallback, so a new adapter reports
     * zero rows until setItems is called.
     */
    public FileListAdapter(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.items = kotlin.collections.CollectionsKt.emptyList();
                this.selectionListener = new p9.NoOpCallback(0);
                break;
            default:
                this.items = kotlin.collections.CollectionsKt.emptyList();
                this.selectionListener = new p9.NoOpCallback(0);
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
                // Example: an entry whose File path is exactly "AD_ITEM_PATH" gives 1, which
                // onCreateViewHolder turns into an ad row, while "a.pdf" gives 0.
                return Intrinsics.areEqual(((File) ((kotlin.Pair) this.items.get(i)).getFirst()).getPath(), "AD_ITEM_PATH") ? 1 : 0;
            default:
                return Intrinsics.areEqual(((File) ((kotlin.Pair) this.items.get(i)).getFirst()).getPath(), "AD_ITEM_PATH") ? 1 : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                if (!this.items.isEmpty()) {
                    // getOrNull returns null for a position outside the list, so binding a stale
                    // position draws nothing instead of throwing.
                    kotlin.Pair fileEntry = (kotlin.Pair) kotlin.collections.CollectionsKt.getOrNull(this.items, i);
                    if (fileEntry != null) {
                        boolean z = holder instanceof FileViewHolder;
                        NativeAdViewHolder nativeAdViewHolder = null;
                        if (z) {
                            File file = (File) fileEntry.getFirst();
                            FileRecord fileRecord = (FileRecord) fileEntry.getSecond();
                            // Row clicks go to an ActionClickListener built from this adapter,
                            // action code 9 and this entry. The other branch uses code 11 for the
                            // same step.
                            holder.itemView.setOnClickListener(new ActionClickListener(this, 9, fileEntry));
                            // The checked-change listener is cleared before setChecked, so a
                            // listener left on a recycled holder does not fire for this
                            // programmatic change.
                            FileViewHolder fileViewHolder = (FileViewHolder) holder;
                            ((CheckBox) fileViewHolder.checkBox.getValue()).setOnCheckedChangeListener(null);
                            ((CheckBox) fileViewHolder.checkBox.getValue()).setChecked(Intrinsics.areEqual(this.selectedItem, fileEntry));
                            // Icon, base name and file info come from DocFilesKt. The badge is
                            // then set to visibility 8 (View.GONE), so this list never shows it.
                            DocFilesKt.setFileIcon((ImageView) fileViewHolder.thumbnail.getValue(), fileEntry);
                            ((TextView) fileViewHolder.nameView.getValue()).setText(DocFilesKt.getBaseName(file));
                            DocFilesKt.showFileInfo((TextView) fileViewHolder.infoView.getValue(), file, fileRecord);
                            ((ImageView) fileViewHolder.badge.getValue()).setVisibility(8);
                        } else {
                            // Ad rows are cast twice on the same instanceof result: first to apply
                            // the style from config key "tools_select_small_native_style", then to
                            // refresh the container. This order means the style is set before the
                            // refresh.
                            boolean z2 = holder instanceof NativeAdViewHolder;
                            NativeAdViewHolder nativeAdViewHolder2 = z2 ? (NativeAdViewHolder) holder : null;
                            if (nativeAdViewHolder2 != null) {
                                ((SmallNativeAdContainer) nativeAdViewHolder2.adContainer.getValue()).setStyle(config.ConfigLookup.get("tools_select_small_native_style"));
                            }
                            if (z2) {
                                nativeAdViewHolder = (NativeAdViewHolder) holder;
                            }
                            if (nativeAdViewHolder != null) {
                                ((SmallNativeAdContainer) nativeAdViewHolder.adContainer.getValue()).refresh();
                            }
                        }
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                if (!this.items.isEmpty()) {
                    kotlin.Pair fileEntry2 = (kotlin.Pair) kotlin.collections.CollectionsKt.getOrNull(this.items, i);
                    // This branch binds only PreviewHolder rows, and an AdViewHolder made for view
                    // type 1 keeps its inflated state.
                    if (fileEntry2 != null && (holder instanceof PreviewHolder)) {
                        File file2 = (File) fileEntry2.getFirst();
                        FileRecord fileRecord2 = (FileRecord) fileEntry2.getSecond();
                        // Same steps as mode 0, with action code 11. PreviewHolder's imageView is
                        // cast to the CheckBox, titleView to the icon ImageView, recyclerView to
                        // the name TextView, progressView to the info TextView and buttonView to
                        // the hidden ImageView.
                        holder.itemView.setOnClickListener(new ActionClickListener(this, 11, fileEntry2));
                        PreviewHolder previewHolder = (PreviewHolder) holder;
                        ((CheckBox) previewHolder.imageView.getValue()).setOnCheckedChangeListener(null);
                        ((CheckBox) previewHolder.imageView.getValue()).setChecked(Intrinsics.areEqual(this.selectedItem, fileEntry2));
                        DocFilesKt.setFileIcon((ImageView) previewHolder.titleView.getValue(), fileEntry2);
                        ((TextView) previewHolder.recyclerView.getValue()).setText(DocFilesKt.getBaseName(file2));
                        DocFilesKt.showFileInfo((TextView) previewHolder.progressView.getValue(), file2, fileRecord2);
                        ((ImageView) previewHolder.buttonView.getValue()).setVisibility(8);
                    }
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // View type 1 comes from the "AD_ITEM_PATH" check in getItemViewType. Inflating
                // with attachToRoot false leaves the attaching to RecyclerView.
                if (i == 1) {
                    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.test.hftq.R.layout.row_ad_native_small, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                    return new NativeAdViewHolder(inflate);
                }
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(com.test.hftq.R.layout.file_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new FileViewHolder(inflate2);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Same layouts as mode 0, but the ad row gets an AdViewHolder and the file row
                // gets a PreviewHolder.
                if (i == 1) {
                    View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(com.test.hftq.R.layout.row_ad_native_small, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                    return new AdViewHolder(inflate3);
                }
                View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(com.test.hftq.R.layout.file_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
                return new PreviewHolder(inflate4);
        }
    }

    public final void setItems(List list) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "value");
                // toMutableList builds a new list, so later changes to the caller's list do not
                // reach the adapter. notifyDataSetChanged then rebinds every row. selectedItem is
                // kept as it is, even if its entry is not in the new list.
                this.items = kotlin.collections.CollectionsKt.toMutableList((Iterable) list);
                notifyDataSetChanged();
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "value");
                this.items = kotlin.collections.CollectionsKt.toMutableList((Iterable) list);
                notifyDataSetChanged();
                break;
        }
    }

    public final void setSelectedItem(kotlin.Pair fileEntry) {
        switch (this.mode) {
            case 0:
                // Selecting the entry that is already selected returns early, so selectionListener
                // runs only on a real change.
                if (!Intrinsics.areEqual(fileEntry, this.selectedItem)) {
                    Intrinsics.checkNotNullParameter(this.items, "<this>");
                    // Both indices are found before the field changes, so the old row can redraw
                    // unchecked and the new row checked. Example: moving the selection from row 2
                    // to row 5 notifies rows 2 and 5 only, then calls the listener.
                    int indexOf = this.items.indexOf(this.selectedItem);
                    Intrinsics.checkNotNullParameter(this.items, "<this>");
                    int indexOf2 = this.items.indexOf(fileEntry);
                    this.selectedItem = fileEntry;
                    notifyItemChanged(indexOf);
                    notifyItemChanged(indexOf2);
                    this.selectionListener.invoke();
                    break;
                }
                break;
            default:
                // Same steps as mode 0.
                if (!Intrinsics.areEqual(fileEntry, this.selectedItem)) {
                    Intrinsics.checkNotNullParameter(this.items, "<this>");
                    int indexOf3 = this.items.indexOf(this.selectedItem);
                    Intrinsics.checkNotNullParameter(this.items, "<this>");
                    int indexOf4 = this.items.indexOf(fileEntry);
                    this.selectedItem = fileEntry;
                    notifyItemChanged(indexOf3);
                    notifyItemChanged(indexOf4);
                    this.selectionListener.invoke();
                    break;
                }
                break;
        }
    }

    /** The selected entry (the Kotlin tasks read it as adapter.selected). */
    public final kotlin.Pair<File, FileRecord> getSelected() {
        return this.selectedItem;
    }

    /** Selects an entry, as setSelectedItem. */
    public final void setSelected(kotlin.Pair<File, FileRecord> fileEntry) {
        setSelectedItem(fileEntry);
    }

    /** Shows a new list, as setItems. */
    public final void submit(List list) {
        setItems(list);
    }
}
