// Bridge: CompressionLevelComposables is the Java name of CompressionLevelComposables.kt's file class
// (app.compress.ui.CompressionLevelComposablesKt); it hands on to that file's members (the first commit names it so).
package app.compress.ui;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Static forwarding only, with a private constructor.
 */
public final class CompressionLevelComposables {
    private CompressionLevelComposables() {
    }

    /** The recommended compression level (remote config "recommended_compression"). */
    public static final int recommendedCompressionLevel = CompressionLevelComposablesKt.getRecommendedCompressionLevel();

    /** The compression level screen for the file at path, opened with password. */
    @SuppressWarnings("unchecked")
    public static void CompressionScreen(MutableStateFlow levelState, String path, String password, Composer composer, int changed) {
        // composer and changed must be the caller's own Compose values; they are passed on
        // unchanged.
        CompressionLevelComposablesKt.CompressionScreen(levelState, path, password, composer, changed);
    }
}
