// Bridge: GlideBridge hands on package-private members of com.bumptech.glide (Glide.getGlideContext(),
// GlideBuilder.EnableImageDecoderForBitmaps) to the app's copy of Glide's RegistryFactory
// (app.ui.UiUtils.buildImageRegistry); it hands on to the real library (the first commit reads them as glide.d, c_2.class).
package com.bumptech.glide;

/**
 * No instances; the class lives in com.bumptech.glide only so its static methods can reach
 * package-private members.
 */
public final class GlideBridge {

    private GlideBridge() {
    }

    /** Glide.getGlideContext(), which is package-private. */
    public static GlideContext getGlideContext(Glide glide) {
        // Package-private access works because this class is in Glide's package; code elsewhere
        // calls this instead.
        return glide.getGlideContext();
    }

    /** Whether the ImageDecoder based bitmap decoders are switched on (GlideBuilder.EnableImageDecoderForBitmaps). */
    public static boolean isImageDecoderForBitmapsEnabled(GlideExperiments experiments) {
        // True only when the experiment was switched on through GlideBuilder.
        return experiments.isEnabled(GlideBuilder.EnableImageDecoderForBitmaps.class);
    }
}
