// Bridge: rb.d_2 is Material's com.google.android.material.resources.MaterialAttributes; it hands on to the real
// library (the first commit names it so). Only the members that the app's code calls.
package rb;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class d_2 {
    private d_2() {
    }

    /** resolveTypedValueOrThrow(context, attr, errorMessageComponent). */
    public static TypedValue B(Context context, int attr, String errorMessageComponent) {
        // Resolves attr against the context's theme and throws instead of returning null when it
        // is missing. The message component names, in that error, what was being resolved.
        return MaterialAttributes.resolveTypedValueOrThrow(context, attr, errorMessageComponent);
    }

    /** resolve(context, attr): null when the theme lacks attr. */
    public static TypedValue z(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    // BouncyCastle's org.bouncycastle.util.io.Streams, as the first commit names it on this merged holder.

    /** Streams.readFully(in, buf, off, len) (CMSTypedStream.FullReaderStream, Ub.c_2). */
    public static int y(java.io.InputStream in, byte[] buf, int off, int len) throws java.io.IOException {
        // Keeps reading until len bytes are in buf from off or the stream ends, then returns the
        // count. A result below len therefore means the stream ended first.
        return org.bouncycastle.util.io.Streams.readFully(in, buf, off, len);
    }

    // The app's premium-or-reward sheet, as the first commit names it on this merged holder; it hands
    // on to the composable of app.helpers.RewardOrPremiumSheetKt.

    /** A ComposeBottomSheetFragment's content (ActivityActionContent kind 5). */
    public static void b(app.helpers.ComposeBottomSheetFragment dialog, androidx.compose.runtime.Composer composer, int changed) {
        // The composer and changed flags pass through unchanged, so the sheet's content composes
        // in the caller's composition.
        app.helpers.RewardOrPremiumSheetKt.RewardOrPremiumSheet(dialog, composer, changed);
    }
}
