/*
 * Feeds a RecyclerView a list of file entries, each a Pair of a File and a FileRecord that may be
 * null, mixed with ad slots marked by a sentinel path. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it in. The
 * selectionMode flag switches file rows between checkbox selection, checked against selectedItems,
 * and normal mode. In normal mode, taps and long presses go through ItemClickListener and
 * ItemLongClickListener to the callback fields. setItems copies the given list and makes every row
 * rebind.
 */
package app.files.adapter;

import kotlin.Pair;
import kotlin.Lazy;

import collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.collections.Intrinsics;

import app.docs.DocFilesKt;
import app.merge.CheckToggleListener;
import app.merge.SelectionChangeListener;
import app.merge.UnusedVarHandler;
import app.printing.FavoriteToggleListener;
import app.signature.ReusableLambda;
import config.ConfigLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.ViewVisibilityUtils;
import com.test.hftq.ad.view.SmallNativeAdContainer;
import com.test.hftq.bean.FileRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileAdapter extends RecyclerView.Adapter {
    /**
     * When true, file rows show a checkbox instead of the icon image, and a row tap goes to
     * CheckToggleListener rather than onItemOpen.
     */
    public boolean selectionMode;
    /**
     * Each element is a Pair of File and FileRecord, and the second value may be null; the list
     * starts empty.
     */
    public List items = EmptyList.INSTANCE;
    /**
     * Bind uses contains, which compares with equals, so any pair equal to a stored one shows as
     * checked.
     */
    public final ArrayList selectedItems = new ArrayList();
    /**
     * Receives the tapped pair when a row is tapped outside selection mode; it can be replaced
     * because ItemClickListener reads it at click time.
     */
    public Function1 onItemOpen = new ReusableLambda(18);
    /**
     * Receives the pair when the row's icon image is tapped outside selection mode.
     */
    public Function1 onItemMenu = new ReusableLambda(19);
    public final ReusableLambda onItemLongClick = new ReusableLambda(20);
    public Function2 onItemSelected = new UnusedVarHandler(1);

    public final void setItems(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Because the list is copied, later changes to the caller's list reach the adapter only
        // through another setItems call.
        items = CollectionsKt.toList((Iterable) value);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Entries with the sentinel path are ad slots (view type 1)
        return Intrinsics.areEqual(((File) ((Pair) items.get(i)).getFirst()).getPath(), "AD_ITEM_PATH") ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (items.isEmpty()) {
            return;
        }
        // getOrNull gives null for a position out of range, so a stale position returns without
        // binding instead of throwing.
        Pair fileEntry = (Pair) CollectionsKt.getOrNull(position, items);
        if (fileEntry == null) {
            return;
        }
        if (holder instanceof FileViewHolder) {
            File file = (File) fileEntry.getFirst();
            FileRecord fileRecord2 = (FileRecord) fileEntry.getSecond();
            FileViewHolder fileViewHolder = (FileViewHolder) holder;
            // 0 is View.VISIBLE and 8 is View.GONE, so this line and the next show exactly one of
            // the checkbox and the icon image.
            fileViewHolder.getCheckBox().setVisibility(selectionMode ? 0 : 8);
            Lazy lazyValue = fileViewHolder.imageView;
            Object value = lazyValue.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            ((ImageView) value).setVisibility(!selectionMode ? 0 : 8);
            if (selectionMode) {
                holder.itemView.setOnClickListener(new CheckToggleListener(holder, 1));
                // The listener is cleared before setChecked so that the check set from code does
                // not fire the listener a recycled holder kept from its previous item.
                fileViewHolder.getCheckBox().setOnCheckedChangeListener(null);
                fileViewHolder.getCheckBox().setChecked(selectedItems.contains(fileEntry));
                fileViewHolder.getCheckBox().setOnCheckedChangeListener(new SelectionChangeListener(this, fileEntry, 1));
            } else {
                // Mode 0 sends a row tap to onItemOpen; the icon's listener below uses mode 1,
                // which goes to onItemMenu.
                holder.itemView.setOnClickListener(new ItemClickListener(this, fileEntry, 0));
                Object value2 = lazyValue.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
                ((ImageView) value2).setOnClickListener(new ItemClickListener(this, fileEntry, 1));
                holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, fileEntry));
            }
            Object value3 = fileViewHolder.thumbnail.getValue();
            Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
            DocFilesKt.setFileIcon((ImageView) value3, fileEntry);
            Object value4 = fileViewHolder.nameView.getValue();
            Intrinsics.checkNotNullExpressionValue(value4, "getValue(...)");
            ((TextView) value4).setText(DocFilesKt.getBaseName(file));
            Object value5 = fileViewHolder.infoView.getValue();
            Intrinsics.checkNotNullExpressionValue(value5, "getValue(...)");
            DocFilesKt.showFileInfo((TextView) value5, file, fileRecord2);
            // The favorite checkbox also clears its listener before setChecked, for the same
            // reason as the selection checkbox; a missing record passes null to isTrue instead of
            // a flag.
            Lazy lazyValue2 = fileViewHolder.favoriteCheckBox;
            Object value6 = lazyValue2.getValue();
            Intrinsics.checkNotNullExpressionValue(value6, "getValue(...)");
            ((CheckBox) value6).setOnCheckedChangeListener(null);
            ((CheckBox) value6).setChecked(ViewVisibilityUtils.isTrue(fileRecord2 != null ? Boolean.valueOf(fileRecord2.getFavorite()) : null));
            Object value7 = lazyValue2.getValue();
            Intrinsics.checkNotNullExpressionValue(value7, "getValue(...)");
            ((CheckBox) value7).setOnCheckedChangeListener(new FavoriteToggleListener(fileRecord2, 2));
            return;
        }
        // A holder of neither type gets no binding at all.
        AdViewHolder adViewHolder = null;
        if (holder instanceof AdViewHolder) {
            adViewHolder = (AdViewHolder) holder;
        }
        if (adViewHolder != null) {
            Object value8 = adViewHolder.adContainer.getValue();
            Intrinsics.checkNotNullExpressionValue(value8, "getValue(...)");
            SmallNativeAdContainer smallNativeAdContainer = (SmallNativeAdContainer) value8;
            // Each bind of an ad row sets the style from the config value under this key and then
            // refreshes, so a rebind of the same position refreshes again.
            smallNativeAdContainer.setStyle(ConfigLookup.lookup("main_small_native_style"));
            smallNativeAdContainer.refresh();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 1 comes from the sentinel check in getItemViewType; every other type gets a
        // file row layout.
        if (i == 1) {
            inflate = LayoutInflater.from(parent.getContext()).inflate(2131558522, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new AdViewHolder(inflate);
        }
        inflate = LayoutInflater.from(parent.getContext()).inflate(2131558527, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FileViewHolder(inflate);
    }
}
