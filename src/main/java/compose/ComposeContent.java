// Bridge: compose.ComposeContent is androidx.activity.compose.ComponentActivityKt (setContent); it hands on to the real
// library (the first commit names it so).
package compose;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

public final class ComposeContent {
    /**
     * Private: only the static call is used.
     */
    private ComposeContent() {
    }

    /** activity.setContent(content), with no parent composition. */
    public static void setContent(ComponentActivity activity, Function2 content) {
        // The null argument gives the composition no parent; content, a raw two-argument function,
        // goes on unchanged.
        ComponentActivityKt.setContent(activity, null, content);
    }
}
