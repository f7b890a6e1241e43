// Stand-in for AppLovin MAX (com.applovin.mediation), not the real library: a native ad view made
// from the binder's layout. Rendering the placeholder ad puts the word "Ad" in the title view and
// hides the body, call-to-action and icon views (the placeholder has none of them).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    void renderPlaceholder() {
        View title = findViewById(binder.titleTextViewId);
        if (title instanceof TextView) {
            ((TextView) title).setText("Ad");
        }
        hide(binder.bodyTextViewId);
        hide(binder.callToActionButtonId);
        hide(binder.iconImageViewId);
    }

    private void hide(int id) {
        View view = id != 0 ? findViewById(id) : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
