// Bridge: popup.PopupKt is androidx.compose.ui.window.AndroidPopup_androidKt (Popup); it hands on to the real library (the first commit names it so).
package popup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupKt {
    private PopupKt() {
    }

    /** Popup(alignment, offset, onDismissRequest, properties, content); offset is the packed IntOffset. */
    public static void popup(Alignment alignment, long offset, Function0 onDismissRequest, PopupProperties properties, Function2 content,
            Composer composer, int changed) {
        // The bridge's properties object is turned into the library's own before the call. The
        // composer passes through so the popup joins the caller's composition, and 0 replaces the
        // caller's changed flags.
        PopupCompose.popup(alignment, offset, onDismissRequest, properties.toReal(), content, composer, 0);
    }
}
