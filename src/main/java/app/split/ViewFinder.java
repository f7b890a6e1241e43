/*
 * Shared lazy view lookup for several holders: the int code picks which id to find under root and
 * which cast to apply. PreviewHolder uses code 0, PageModeViewHolder uses codes 1 and 2, and
 * PageViewHolder uses codes 3 to 5. Codes 6 to 11 and the default are not used by these holders.
 */
package app.split;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import com.test.hftq.ad.view.SmallNativeAdContainer;
import com.test.hftq.tools.split.SplitPageView;

public final class ViewFinder implements Function0 {
    public final int viewId;
    public final View root;

    public ViewFinder(View view, int i) {
        this.viewId = i;
        this.root = view;
    }

    @Override // app.functions.Supplier
    public final Object invoke() {
        // Each call searches again; only the Lazy wrapper makes this a one-time lookup. A missing
        // id yields null, which passes the cast, while a view of another type throws
        // ClassCastException.
        switch (this.viewId) {
            case 0:
                return (ImageView) this.root.findViewById(2131361976);
            case 1:
                return this.root.findViewById(2131362684);
            case 2:
                return (ImageView) this.root.findViewById(2131362241);
            case 3:
                return (CheckBox) this.root.findViewById(2131362008);
            case 4:
                return (SplitPageView) this.root.findViewById(2131362241);
            case 5:
                return (TextView) this.root.findViewById(2131362658);
            case 6:
                return (SmallNativeAdContainer) this.root.findViewById(2131362542);
            case 7:
                return (CheckBox) this.root.findViewById(2131362520);
            case 8:
                return (ImageView) this.root.findViewById(2131362192);
            case 9:
                return (TextView) this.root.findViewById(2131362134);
            case 10:
                return (TextView) this.root.findViewById(2131362205);
            case 11:
                return (ImageView) this.root.findViewById(2131362333);
            default:
                return (CheckBox) this.root.findViewById(2131361976);
        }
    }
}
