// Bridge: app.compose.ComposeHost is androidx.activity.compose.ComponentActivityKt (setContent); it hands on to the real
// library (the first commit names it so).
package app.compose;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/**
 * Static forwarding only; content must be a composable lambda as Java sees it.
 */
public final class ComposeHost {
    private ComposeHost() {
    }

    /** activity.setContent(content), with no parent composition. */
    public static void setContent(ComponentActivity activity, Function2 content) {
        // A null parent means the composition is not tied to any outer composition.
        ComponentActivityKt.setContent(activity, null, content);
    }
}
