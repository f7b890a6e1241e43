/*
 * Feeds a RecyclerView in one of two modes fixed by variant. Mode 0 shows the Signature list held
 * in items, choosing per row between a create layout and a thumbnail layout. It wires each row's
 * clicks to SignatureItemClickListener and SignatureItemDeleteListener, which look up the row's
 * Signature in items again when clicked. Every other mode shows the static
 * ObservedBaseActivity.pendingRecords list of File and FileRecord pairs, one item_file row each,
 * with a touch listener that reaches callback. items is assigned from outside, and rows only
 * follow it after notifyDataSetChanged.
 */
package app.signature;

import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.docs.DocFilesKt;
import app.imagetopdf.ReorderTouchListener;
import app.merge.ExtendedItemHolder;
import app.merge.ObservedBaseActivity;
import app.ui.listeners.ActionClickListener;

import com.github.barteksc.pdfviewer.model.Signature;
import com.test.hftq.R;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.reader.signature.SignatureThumbnail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class SignatureAdapter extends RecyclerView.Adapter {
    /**
     * SignatureItemDeleteListener hands the tapped Signature to this field through g without a
     * null test. It must therefore be set before rows can be tapped in mode 0.
     */
    public Na.c_2 listener;
    /**
     * Told the row whose handle was touched (ReorderTouchListener kind 1), to start a drag: the name the
     * touch listener reads for the one-argument callback that the merge order screen sets as listener
     * (MergeSortActivity: AdapterSubmitter kind 1, the drag start); nothing while no listener is set.
     */
    public kotlin.jvm.functions.Function1 callback = holder -> listener != null ? listener.invoke(holder) : kotlin.Unit.INSTANCE;
    /**
     * Mode 0 reads it as a List of Signature, assigned by SignatureListUpdateCoroutine; other
     * modes never read it.
     */
    public Object items;
    // 0: saved signatures; any other value: pending files.
    public final int variant;

    public SignatureAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                List list = (List) this.items;
                // A null items is replaced by Ca.w_2.b before size is taken.
                return (list == null ? Ca.w_2.b : list).size();
            default:
                // The count comes from the static pendingRecords list, so a change to that list
                // must be followed by a notify call on this adapter before the rows match it.
                return ObservedBaseActivity.pendingRecords.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.variant) {
            case 0:
                List list = (List) this.items;
                List<List<PointF>> pathsPointF = null;
                if (list != null) {
                    Signature signature = (Signature) list.get(position);
                    if (signature != null) {
                        pathsPointF = signature.pathsPointF;
                    }
                }
                // Type 1 (create row) when items is null, the entry is null or it has no
                // pathsPointF; type 0 (thumbnail) when the signature carries paths. Example: a
                // Signature with two strokes in pathsPointF gives 0.
                return pathsPointF == null ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.variant) {
            case 0:
                Oa.i_2.e(holder, "holder");
                if (holder instanceof SignatureViewHolder) {
                    SignatureViewHolder signatureViewHolder = (SignatureViewHolder) holder;
                    Object actionValue = signatureViewHolder.actionImageView.getValue();
                    Oa.i_2.d(actionValue, "getValue(...)");
                    ((ImageView) actionValue).setOnClickListener(new SignatureItemClickListener(this, position, holder, 0));
                    Object rootValue = signatureViewHolder.itemRootView.getValue();
                    Oa.i_2.d(rootValue, "getValue(...)");
                    ((View) rootValue).setOnClickListener(new SignatureItemDeleteListener(this, position, 0));
                } else if (holder instanceof SignatureThumbnailHolder) {
                    SignatureThumbnailHolder signatureThumbnailHolder = (SignatureThumbnailHolder) holder;
                    Ba.l_2 thumbnailLazy = signatureThumbnailHolder.thumbnail;
                    Object thumbnailValue = thumbnailLazy.getValue();
                    Oa.i_2.d(thumbnailValue, "getValue(...)");
                    SignatureThumbnail signatureThumbnail = (SignatureThumbnail) thumbnailValue;
                    List list = (List) this.items;
                    // A null items leaves the thumbnail with a null signature.
                    signatureThumbnail.setSignature(list != null ? (Signature) list.get(position) : null);
                    Object actionValue = signatureThumbnailHolder.actionImageView.getValue();
                    Oa.i_2.d(actionValue, "getValue(...)");
                    ((ImageView) actionValue).setOnClickListener(new SignatureItemClickListener(this, position, holder, 1));
                    Object clickValue = thumbnailLazy.getValue();
                    Oa.i_2.d(clickValue, "getValue(...)");
                    ((SignatureThumbnail) clickValue).setOnClickListener(new SignatureItemDeleteListener(this, position, 1));
                    return;
                }
                return;
            default:
                ExtendedItemHolder extendedItemHolder = (ExtendedItemHolder) holder;
                Oa.i_2.e(extendedItemHolder, "holder");
                ArrayList pending = ObservedBaseActivity.pendingRecords;
                if (!pending.isEmpty()) {
                    // Ca.n_2.i0 supplies the pair at position; a null result leaves the recycled
                    // row as it was.
                    kotlin.Pair fileEntry = (kotlin.Pair) Ca.n_2.i0(position, pending);
                    if (fileEntry != null) {
                        File file = (File) fileEntry.getFirst();
                        FileRecord fileRecord = (FileRecord) fileEntry.getSecond();
                        Object iconValue = extendedItemHolder.sizeView.getValue();
                        Oa.i_2.d(iconValue, "getValue(...)");
                        // Fields and contents differ in name: sizeView shows the icon, dateView
                        // the base name, pathView the text from showFileInfo, and nameView is the
                        // action button.
                        DocFilesKt.setFileIcon((ImageView) iconValue, fileEntry);
                        Object nameTextValue = extendedItemHolder.dateView.getValue();
                        Oa.i_2.d(nameTextValue, "getValue(...)");
                        ((TextView) nameTextValue).setText(DocFilesKt.getBaseName(file));
                        Object infoValue = extendedItemHolder.pathView.getValue();
                        Oa.i_2.d(infoValue, "getValue(...)");
                        DocFilesKt.showFileInfo((TextView) infoValue, file, fileRecord);
                        Object badgeValue = extendedItemHolder.badgeView.getValue();
                        Oa.i_2.d(badgeValue, "getValue(...)");
                        ((ImageView) badgeValue).setVisibility(8);
                        Object buttonValue = extendedItemHolder.nameView.getValue();
                        Oa.i_2.d(buttonValue, "getValue(...)");
                        ((ImageView) buttonValue).setOnClickListener(new ActionClickListener(fileEntry, 8, this));
                        // A touch anywhere on the row goes to ReorderTouchListener kind 1, given
                        // this adapter and this holder.
                        extendedItemHolder.itemView.setOnTouchListener(new ReorderTouchListener(this, extendedItemHolder, 1));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (this.variant) {
            case 0:
                Oa.i_2.e(parent, "parent");
                // Type 1 matches the create row from getItemViewType and gets SignatureViewHolder;
                // any other type gets the thumbnail layout.
                if (viewType == 1) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_create_signature, parent, false);
                    Oa.i_2.d(view, "inflate(...)");
                    viewHolder = new SignatureViewHolder(view);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_signature_thumbnail, parent, false);
                    Oa.i_2.d(view, "inflate(...)");
                    viewHolder = new SignatureThumbnailHolder(view);
                }
                return viewHolder;
            default:
                Oa.i_2.e(parent, "parent");
                // attachToRoot is false because RecyclerView attaches rows itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
                Oa.i_2.d(view, "inflate(...)");
                return new ExtendedItemHolder(view);
        }
    }
}
