// Stand-in support for the AdMob and AppLovin MAX stand-ins (not a class of either SDK): the plain
// placeholders they show instead of an ad. No network, no ad content.
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderScreen {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** What a full-screen placeholder reports back. */
    public interface Listener {
        void onShown();

        void onClosed();
    }

    private PlaceholderScreen() {
    }

    /** Runs r on the main looper (SDK callbacks arrive there). */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** A solid grey view with the word "Ad" in its middle (banners and native placeholders). */
    public static View solidAdView(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        view.setContentDescription("Ad");
        return view;
    }

    /**
     * Shows a full-screen dialog with the word "Ad" and a "Close" button over the activity. Closing
     * it (the button or Back) calls listener.onClosed(). Returns false, showing nothing, when the
     * activity can't show a window.
     */
    public static boolean showFullScreen(Activity activity, final Listener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        label.setGravity(Gravity.CENTER);
        root.addView(label, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setContentDescription("Close ad");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> listener.onClosed());
        dialog.show();
        listener.onShown();
        return true;
    }
}
