/*
 * Exposes one composable lambda as a static field. The cast runs once, when the class is loaded,
 * and every reader then shares the same lambda object.
 */
package app.billing;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The billing screen's composable constants (BillingScreenKt reads them). */
public final class BillingScreenSingletons {
    /** The content of the top bar's close button: the close icon (a composable lambda). */
    public static final ComposableLambdaImpl closeButtonContent = (ComposableLambdaImpl) (Object) BillingScreenIcons.closeIcon;

    /**
     * Private: the class only holds constants.
     */
    private BillingScreenSingletons() {
    }
}
