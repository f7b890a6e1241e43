// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library: a native ad's main
// media. The stand-in's placeholder native ad has neither video nor a main image.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    boolean hasVideoContent();

    Drawable getMainImage();
}
