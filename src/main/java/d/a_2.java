// Bridge: d.a_2 is androidx.activity.compose.ComponentActivityKt (setContent); it hands on to the real
// library (the first commit names it so).
package d;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/**
 * Static-only; the private constructor prevents instances.
 */
public final class a_2 {
    private a_2() {
    }

    /** activity.setContent(content), with no parent composition. */
    public static void a(ComponentActivity activity, Function2 content) {
        // Null is passed as the parent composition, so the content is composed on its own rather
        // than under an outer composition.
        ComponentActivityKt.setContent(activity, null, content);
    }
}
