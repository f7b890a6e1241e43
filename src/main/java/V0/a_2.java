// Bridge: V0.a_2 is androidx.compose.ui.viewinterop.AndroidView_androidKt (NoOpUpdate); it hands on to the real library (the first commit names it so).
package V0;

import android.view.View;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** NoOpUpdate: the update block of AndroidView that does nothing. */
    public static final Function1<View, Unit> h = AndroidView_androidKt.getNoOpUpdate();
}
