/*
 * Resolves one child view of an item view on demand. A kind number fixed at construction picks
 * which id b() looks up in the stored view and what type the result is cast to. The kinds cover
 * thumbnail images, file name, folder and alternate-name labels, selection checkboxes, insert,
 * rotate, delete and more buttons, ad containers, and a renderer view. Several kinds repeat the
 * same id and cast.
 */
package app.reader.thumbnail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.test.hftq.R;
import com.test.hftq.ad.view.SmallNativeAdContainer;
import com.test.hftq.reader.signature.SignatureThumbnail;

public final class ThumbnailViewLookup implements Na.a_2 {
    /**
     * Keeps the item view and the kind, and the view is searched only when b() runs.
     */
    public ThumbnailViewLookup(View view, int i) {
        this.kind = i;
        this.itemView = view;
    }

    /**
     * Calls findViewById on every call, with no caching. A missing id gives null, and a view of
     * another type makes the cast throw ClassCastException. Kinds 29 and up, and negative kinds,
     * fall to the pdfFileName label.
     */
    @Override
    public final Object b() {
        View view = this.itemView;
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and 4 look up literal id numbers rather than R.id names, and kinds 2
                // and 4 use the same number.
                return (ImageView) view.findViewById(2131362255);
            case 1:
                return view.findViewById(R.id.pdfRendererView);
            case 2:
                return (ImageView) view.findViewById(2131362251);
            case 3:
                // Kind 3 casts pdfRendererView to SignatureThumbnail, while kind 1 returns it as a
                // plain View, so kind 3 fails when that view is of another class.
                return (SignatureThumbnail) view.findViewById(R.id.pdfRendererView);
            case 4:
                return (ImageView) view.findViewById(2131362251);
            case 5:
                return (ImageView) view.findViewById(R.id.delete);
            case 6:
                return (TextView) view.findViewById(R.id.pdfFileFolder);
            case 7:
                return view.findViewById(R.id.viewSelection);
            case 8:
                return (SmallNativeAdContainer) view.findViewById(R.id.adViewContainer);
            case 9:
                return (CheckBox) view.findViewById(R.id.selectPage);
            case 10:
                return (ImageView) view.findViewById(R.id.ivThumbnail);
            case 11:
                return (TextView) view.findViewById(R.id.anotherNameText);
            case 12:
                return (TextView) view.findViewById(R.id.pdfFileName);
            case 13:
                return (ImageView) view.findViewById(R.id.rotateButton);
            case 14:
                return (ImageView) view.findViewById(R.id.btnInsert);
            case 15:
                return (ImageView) view.findViewById(R.id.ivMore);
            case 16:
                return (ImageView) view.findViewById(R.id.ivThumbnail);
            case 17:
                return (TextView) view.findViewById(R.id.anotherNameText);
            case 18:
                return (TextView) view.findViewById(R.id.pdfFileName);
            case 19:
                return (ImageView) view.findViewById(R.id.btnInsert);
            case 20:
                return (SmallNativeAdContainer) view.findViewById(R.id.adViewContainer);
            case 21:
                return (CheckBox) view.findViewById(R.id.selectPage);
            case 22:
                return (ImageView) view.findViewById(R.id.ivThumbnail);
            case 23:
                return (TextView) view.findViewById(R.id.anotherNameText);
            case 24:
                return (TextView) view.findViewById(R.id.pdfFileName);
            case 25:
                return (ImageView) view.findViewById(R.id.btnInsert);
            case 26:
                return (CheckBox) view.findViewById(R.id.selectPage);
            case 27:
                return (ImageView) view.findViewById(R.id.ivThumbnail);
            case 28:
                return (TextView) view.findViewById(R.id.anotherNameText);
            default:
                return (TextView) view.findViewById(R.id.pdfFileName);
        }
    }

    public final int kind;
    public final View itemView;
}
