// Bridge: V0.a_2 is androidx.compose.ui.viewinterop.AndroidView_androidKt (NoOpUpdate); it hands on to the real library (the first commit names it so).
package V0;

import android.view.View;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds one shared Na.c_2 whose g hands its argument to the library's no-op AndroidView update.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * NoOpUpdate: the update block of AndroidView that does nothing, as the Function1 that app.ui2.AppUtils keeps
     * (Na.c_2, one shared instance, so AppUtils.ColorAndroidView's equals test finds it).
     */
    public static final Na.c_2 h = new Na.c_2() {
        // Fetched once when the instance is built, so every g call reuses the same library
        // function.
        private final Function1<View, Unit> noOp = AndroidView_androidKt.getNoOpUpdate();

        @Override
        public Object g(Object view) {
            // An argument that is not a View fails this cast with ClassCastException before it
            // reaches the library.
            return noOp.invoke((View) view);
        }
    };
}
