// Bridge: app.imagetopdf.ColorResources (its members colorResource, getColor) is androidx.compose.ui.res.ColorResources_androidKt; it hands on to the real library (the first commit names it so).
// The first commit uses this name as a merged holder: its other members (the app's compress screens, file
// helpers, getColorStateList) are not part of this bridge.
package app.imagetopdf;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/**
 * Every member is a static pass-through, so callers need no instance and the private constructor
 * blocks creating one.
 */
public final class ColorResources {
    private ColorResources() {
    }

    /** colorResource(id): the packed Color value. */
    public static long colorResource(int id, Composer composer) {
        // The Composer must be the calling composable's, because colorResource reads the current
        // context through the composition.
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /** colorResource(id): the packed Color value. */
    public static long getColor(int id, Composer composer) {
        // This makes the same call as colorResource, so both names return the same value for the
        // same id.
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    // androidx.core.graphics.TypefaceCompatUtil's file helpers, as app.ui.UiUtils (the TypefaceCompatBaseImpl
    // copy) calls them under this name; they hand on to the real library.

    /** TypefaceCompatUtil.getTempFile(context): a new temp file in the cache dir, or null. */
    public static java.io.File createTempFile(android.content.Context context) {
        return androidx.core.graphics.TypefaceCompatUtil.getTempFile(context);
    }

    /** TypefaceCompatUtil.copyToFile(file, stream). */
    public static boolean copyToFile(java.io.InputStream stream, java.io.File file) {
        // The arguments arrive as stream then file and are passed on swapped, since the library
        // takes the file first.
        return androidx.core.graphics.TypefaceCompatUtil.copyToFile(file, stream);
    }

    // The app's compress failed screen, as the first commit names it on this class; it hands on to
    // the composable of app.tools.CompressFailedScreenKt.

    /** The compress failed screen for the file at path (CompressFailedActivity). */
    public static void CompressHostScreen(String path, Composer composer, int changed) {
        // This passes the caller's composer and changed flags straight through, so it must be
        // called from inside a composition like any composable.
        app.tools.CompressFailedScreenKt.CompressFailedScreen(path, composer, changed);
    }

    /** TypefaceCompatUtil.copyToFile(file, resources, id). */
    public static boolean copyResourceToFile(java.io.File file, android.content.res.Resources resources, int id) {
        // The boolean reports whether the resource's bytes were copied into the file.
        return androidx.core.graphics.TypefaceCompatUtil.copyToFile(file, resources, id);
    }
}
