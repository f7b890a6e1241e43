/*
 * RecyclerView adapter with two modes chosen by variant. Variant 0 lists
 * BaseImageActivity.sharedImages: each row shows its page number, a thumbnail drawn through the
 * item's crop, rotation and mode transformations, and touch and click listeners. Variant 1 lists
 * Pair entries of File and FileRecord from items. File rows are checkable and tracked in
 * checkedItems, while entries whose path is AD_ITEM_PATH become native ad rows; getItemViewType
 * picks the row type and onCreateViewHolder builds the matching holder.
 */
package app.imagetopdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collections.Intrinsics;
import config.ConfigLookup;
import app.docs.DocFilesKt;
import com.bumptech.glide.load.MultiTransformation;
import app.helpers.AppHelpers;
import app.model.ImageItem;
import app.lists.CollectionUtils;
import kotlin.collections.EmptyList;
import app.merge.CheckToggleListener;
import app.merge.CheckableItemHolder;
import app.merge.CheckedChangeListener;
import app.merge.TitleItemHolder;
import app.merge.UnusedVarHandler;
import kotlin.Pair;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.test.hftq.ad.view.SmallNativeAdContainer;
import com.test.hftq.bean.FileRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ImageListAdapter extends RecyclerView.Adapter {
    // 0: shared image list, 1: selectable file list with ad items
    public final int variant;
    /**
     * Set only for variant 1, to UnusedVarHandler(0); variant 0 leaves it null.
     */
    public kotlin.Function callback;
    /**
     * For variant 1, an ArrayList of checked Pair entries that onBindViewHolder tests with
     * contains, so Pair equality decides which rows show as checked.
     */
    public Object checkedItems;
    /**
     * For variant 1, the List of Pair entries shown, starting empty; variant 0 never reads it.
     */
    public Object items;

    public ImageListAdapter(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                this.items = EmptyList.INSTANCE;
                this.checkedItems = new ArrayList();
                this.callback = new UnusedVarHandler(0);
                break;
            default:
                break;
        }
    }

    /**
     * Redraws every row; in variant 0 the stored list has no effect, because the rows come from
     * sharedImages.
     */
    public void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "value");
        this.items = CollectionUtils.toList(list);
        notifyDataSetChanged();
    }

    /**
     * Variant 0 reads the shared list's size on each call, so changes to sharedImages show only
     * after the adapter is notified.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return BaseImageActivity.sharedImages.size();
            default:
                return ((List) this.items).size();
        }
    }

    /**
     * In variant 1 a row is an ad row (type 1) when its File's path equals the AD_ITEM_PATH
     * marker, and a file row (type 0) otherwise.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        switch (this.variant) {
            case 1:
                return Intrinsics.areEqual(((File) ((Pair) ((List) this.items).get(i)).getFirst()).getPath(), "AD_ITEM_PATH") ? 1 : 0;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // 8 is GONE, the default for the page text; it becomes 0, VISIBLE, only when
        // edit_image_enable is on.
        int i2 = 8;
        switch (this.variant) {
            case 0:
                ListItemViewHolder listItemViewHolder = (ListItemViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(listItemViewHolder, "holder");
                ArrayList arrayList = BaseImageActivity.sharedImages;
                ImageItem imageItem = (ImageItem) arrayList.get(i);
                listItemViewHolder.entry = imageItem;
                Intrinsics.checkNotNullParameter(arrayList, "<this>");
                // The number shown is the first index holding an equal item plus 1, so the item at
                // index 2 reads 3; items that compare equal all show the first one's number.
                String valueOf = String.valueOf(arrayList.indexOf(imageItem) + 1);
                TextView textView = listItemViewHolder.titleText;
                textView.setText(valueOf);
                ImageView imageView = listItemViewHolder.thumbnail;
                RequestManager with = Glide.with(imageView);
                Pair fileEntry = imageItem.entry;
                // The path string in the entry's first slot is loaded when present, and its second
                // value otherwise; Glide applies crop, then rotation, then the mode
                // transformation, showing the placeholder while loading.
                Comparable str = (String) fileEntry.getFirst();
                ((RequestBuilder) with.load(str == null ? (Comparable) fileEntry.getSecond() : str).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CropTransformation(imageItem.cropRect), new RotateTransformation(imageItem.angle), AppHelpers.resolveEditImageMode(imageItem)))).placeholder(2131231243)).into(imageView);
                // Listeners are set again on every bind because holders are recycled; each new one
                // captures this holder and the current item.
                imageView.setOnTouchListener(new ReorderTouchListener(this, listItemViewHolder, 0));
                ItemRemoveClickListener itemRemoveClickListener = new ItemRemoveClickListener(imageItem, this, 0);
                listItemViewHolder.badge.setOnClickListener(itemRemoveClickListener);
                if (ConfigLookup.isEnabled("edit_image_enable")) {
                    i2 = 0;
                }
                View view = listItemViewHolder.pageText;
                view.setVisibility(i2);
                view.setOnClickListener(new ItemRemoveClickListener(imageItem, this, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                // An empty list, or a position past its end where getOrNull gives null, leaves the
                // holder unbound.
                if (!((List) this.items).isEmpty()) {
                    Pair fileEntry2 = (Pair) CollectionUtils.getOrNull(i, (List) this.items);
                    if (fileEntry2 != null) {
                        boolean z = viewHolder instanceof CheckableItemHolder;
                        TitleItemHolder titleItemHolder2 = null;
                        if (z) {
                            File file = (File) fileEntry2.getFirst();
                            FileRecord fileRecord = (FileRecord) fileEntry2.getSecond();
                            viewHolder.itemView.setOnClickListener(new CheckToggleListener(viewHolder, 0));
                            CheckableItemHolder checkableItemHolder = (CheckableItemHolder) viewHolder;
                            // The old listener is removed before setChecked, so restoring the
                            // state of a recycled holder does not fire the listener left from
                            // another entry.
                            checkableItemHolder.getCheckBox().setOnCheckedChangeListener(null);
                            checkableItemHolder.getCheckBox().setChecked(((ArrayList) this.checkedItems).contains(fileEntry2));
                            checkableItemHolder.getCheckBox().setOnCheckedChangeListener(new CheckedChangeListener(this, fileEntry2, 0));
                            // The icon goes to the ImageView in nameView, the base name to
                            // sizeView and the file details to dateView; the ImageView in pathView
                            // is hidden.
                            ImageView imageView3 = (ImageView) checkableItemHolder.nameView.getValue();
                            Intrinsics.checkNotNullExpressionValue(imageView3, "getValue(...)");
                            DocFilesKt.setFileIcon(imageView3, fileEntry2);
                            TextView textView2 = (TextView) checkableItemHolder.sizeView.getValue();
                            Intrinsics.checkNotNullExpressionValue(textView2, "getValue(...)");
                            textView2.setText(DocFilesKt.getBaseName(file));
                            TextView textView3 = (TextView) checkableItemHolder.dateView.getValue();
                            Intrinsics.checkNotNullExpressionValue(textView3, "getValue(...)");
                            DocFilesKt.showFileInfo(textView3, file, fileRecord);
                            ImageView imageView4 = (ImageView) checkableItemHolder.pathView.getValue();
                            Intrinsics.checkNotNullExpressionValue(imageView4, "getValue(...)");
                            imageView4.setVisibility(8);
                            return;
                        }
                        TitleItemHolder titleItemHolder;
                        if (viewHolder instanceof TitleItemHolder) {
                            titleItemHolder = (TitleItemHolder) viewHolder;
                        } else {
                            titleItemHolder = null;
                        }
                        // A holder that is not checkable is handled as an ad row: its
                        // SmallNativeAdContainer gets the configured style and then, through the
                        // second check on the same holder, a refresh.
                        if (titleItemHolder != null) {
                            SmallNativeAdContainer smallNativeAdContainer = (SmallNativeAdContainer) titleItemHolder.titleView.getValue();
                            Intrinsics.checkNotNullExpressionValue(smallNativeAdContainer, "getValue(...)");
                            smallNativeAdContainer.setStyle(ConfigLookup.getInt("tools_select_small_native_style"));
                        }
                        if (viewHolder instanceof TitleItemHolder) {
                            titleItemHolder2 = (TitleItemHolder) viewHolder;
                        }
                        if (titleItemHolder2 != null) {
                            SmallNativeAdContainer smallNativeAdContainer2 = (SmallNativeAdContainer) titleItemHolder2.titleView.getValue();
                            Intrinsics.checkNotNullExpressionValue(smallNativeAdContainer2, "getValue(...)");
                            smallNativeAdContainer2.refresh();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Variant 0 ignores viewType and inflates its single row layout; variant 1 builds a
     * TitleItemHolder for type 1 and a CheckableItemHolder for every other type.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = View.inflate(viewGroup.getContext(), 2131558533, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new ListItemViewHolder(inflate);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                if (i == 1) {
                    View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558522, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                    return new TitleItemHolder(inflate2);
                }
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558528, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return new CheckableItemHolder(inflate3);
        }
    }
}
