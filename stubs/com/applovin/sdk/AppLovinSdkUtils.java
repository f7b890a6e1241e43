// Stand-in for the AppLovin SDK (com.applovin.sdk), not the real library.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return (int) Math.ceil(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A size in dp. */
    public static final class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
