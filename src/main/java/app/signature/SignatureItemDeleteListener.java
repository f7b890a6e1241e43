/*
 * Handles a tap that selects an item. Kinds 0 and 1 pass the Signature at the saved position of a
 * SignatureAdapter to that adapter's listener; any other kind reports the position to a
 * ThumbnailAdapter's thumbnailLoader.
 */
package app.signature;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.pdf.ui.ThumbnailAdapter;
import app.reader.ReaderCallback;

import com.github.barteksc.pdfviewer.model.Signature;

import java.util.List;

public final class SignatureItemDeleteListener implements View.OnClickListener {
    // 0 and 1: signature rows; any other value: thumbnail selection.
    public final int variant;
    public final RecyclerView.Adapter owner;
    public final int position;

    /**
     * The owner must match the kind: SignatureAdapter for 0 and 1, ThumbnailAdapter otherwise.
     */
    public SignatureItemDeleteListener(RecyclerView.Adapter adapter, int position, int variant) {
        this.variant = variant;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                SignatureAdapter signatureAdapter = (SignatureAdapter) this.owner;
                List list = (List) signatureAdapter.items;
                if (list != null) {
                    // The lookup happens on click, not at bind, so the entry reflects items as it
                    // is now; a position past its end throws.
                    Signature signature = (Signature) list.get(this.position);
                    if (signature != null) {
                        signatureAdapter.listener.g(signature);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                SignatureAdapter signatureAdapter = (SignatureAdapter) this.owner;
                List list = (List) signatureAdapter.items;
                if (list != null) {
                    Signature signature = (Signature) list.get(this.position);
                    if (signature != null) {
                        signatureAdapter.listener.g(signature);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ReaderCallback readerCallback = ((ThumbnailAdapter) this.owner).thumbnailLoader;
                // While no loader is set, the tap is ignored.
                if (readerCallback != null) {
                    readerCallback.onItemSelected(this.position);
                    return;
                }
                return;
            }
        }
    }
}
