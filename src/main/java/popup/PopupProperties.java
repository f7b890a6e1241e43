// Bridge: popup.PopupProperties is androidx.compose.ui.window.PopupProperties (its defaults constructor); it hands on to the real library (the first commit names it so).
// The compiled code builds it as (focusable, defaults mask); the popup bridge popup.PopupKt hands on the real
// androidx.compose.ui.window.PopupProperties made from it.
package popup;

public final class PopupProperties {
    /**
     * Whether the popup can take focus; it is the only value carried into the library's object.
     */
    public final boolean focusable;
    public final int defaults;

    public PopupProperties(boolean focusable, int defaults) {
        this.focusable = focusable;
        this.defaults = defaults;
    }

    /**
     * The real PopupProperties(focusable, ...). The compiled calls leave dismissOnBackPress, dismissOnClickOutside
     * and clippingEnabled at their defaults (mask 14), so those and the rest are the library's defaults.
     */
    public androidx.compose.ui.window.PopupProperties toReal() {
        // Positionally these are focusable, dismissOnBackPress, dismissOnClickOutside, the
        // secure-flag policy, excludeFromSystemGesture and clippingEnabled. A new object is made
        // on every call.
        return new androidx.compose.ui.window.PopupProperties(focusable, true, true,
                androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true);
    }
}
