// Bridge: z0.Q_2 is androidx.compose.ui.platform.AndroidCompositionLocals_androidKt; it hands on to the real library (the first commit names it so).
package z0;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Holds the platform's LocalContext composition local in static field b, read once at class load,
 * so reads through b find the Context that Compose provides.
 */
public final class Q_2 {
    /**
     * No instances: only the static field is used.
     */
    private Q_2() {
    }

    /** LocalContext */
    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();
}
