// Bridge: com.bumptech.glide.c_2 (its members C, F, d, n) is androidx.compose.ui.res.Resources_androidKt / androidx.compose.ui.draw.ShadowKt / androidx.compose.ui.unit.IntSizeKt / kotlin.io.ByteStreamsKt; it hands on to the real library (the first commit names it so).
// com.bumptech.glide.c_2 is an R8-merged holder: the app's composables (a, b, c, f, g, h, i) are not part of this bridge;
// a, b and g (the remote tool screen and its parts) hand on to app.convert.RemoteToolScreenKt below.
package com.bumptech.glide;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.unit.IntSizeKt;

/**
 * Static holder only; each method hands its arguments on unchanged.
 */
public final class c_2 {
    private c_2() {
    }

    /** LocalContext.current.resources */
    public static Resources C(Composer composer) {
        // 0 is the changed mask, as nothing needs tracking; the resources are those of the
        // composition's context.
        return Resources_androidKt.resources(composer, 0);
    }

    /** shadow(elevation.dp, shape) with the defaults mask of shadow$default (bits 2..4 clip and colors). */
    public static Modifier F(Modifier modifier, float elevation, Shape shape, int defaults) {
        // c_2Compose.shadow applies elevation in dp, so 4f gives a 4.dp shadow, with Compose's
        // default clip and shadow colors.
        return c_2Compose.shadow(modifier, elevation, shape);
    }

    /** kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize): the number of bytes copied. */
    public static long n(java.io.InputStream input, java.io.OutputStream output, int bufferSize) throws java.io.IOException {
        // Copies until input ends, bufferSize bytes at a time, and leaves both streams open; an
        // IOException reaches the caller.
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** IntSize(width, height): the packed value. */
    public static long d(int width, int height) {
        // Packs width into the high 32 bits and height into the low 32 bits of one long:
        // IntSize(3, 5) is (3L shl 32) or 5.
        return IntSizeKt.IntSize(width, height);
    }

    // The app's remote tool screen and its parts, as the first commit names them on this merged holder
    // (app.convert.ComposableWrapper re-runs b, a and g); they hand on to the composables of
    // app.convert.RemoteToolScreenKt.

    /** ToolsRemoteActivity's screen for its view model (ActivityActionContent kind 3). */
    public static void b(app.convert.FormViewModel viewModel, Composer composer, int changed) {
        // The view model and changed mask pass through unchanged; the screen composes inside the
        // caller's composition.
        app.convert.RemoteToolScreenKt.RemoteToolScreen(viewModel, composer, changed);
    }

    /** The remote tool screen's step in words (a part of b). */
    public static void a(app.convert.FormViewModel viewModel, Composer composer, int changed) {
        // Composed as part of b, with the same view model.
        app.convert.RemoteToolScreenKt.RemoteStepLabel(viewModel, composer, changed);
    }

    /** The remote tool screen's progress through the upload's steps (a part of b). */
    public static void g(app.convert.FormViewModel viewModel, Composer composer, int changed) {
        // Composed as part of b, with the same view model.
        app.convert.RemoteToolScreenKt.RemoteStepProgress(viewModel, composer, changed);
    }
}
