// Bridge: platform.AndroidLocals is androidx.compose.ui.platform.AndroidCompositionLocals_androidKt; it hands on to the real library (the first commit names it so).
package platform;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Holds the Compose local through which composables read the Android Context. The field is set
 * once when the class loads, and the private constructor prevents instances.
 */
public final class AndroidLocals {
    private AndroidLocals() {
    }

    /** LocalContext */
    public static final ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
}
