// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library: the view that
// shows a native ad's media (the placeholder has none, so it stays empty).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaContent(MediaContent mediaContent) {
        // Only stored, unlike AdMob, whose MediaView shows the content's image or video.
        this.mediaContent = mediaContent;
    }
}
