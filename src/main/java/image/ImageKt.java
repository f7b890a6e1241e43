// Bridge: image.ImageKt is androidx.compose.foundation.ImageKt; it hands on to the real library (the first commit names it so).
package image;

/** image(...) is Images.image (this is an alias of that class). */
public final class ImageKt extends Images {
    /**
     * No instances: callers reach image as the static ImageKt.image it inherits from Images.
     */
    private ImageKt() {
    }
}
