package app.billing;

/**
 * The screen a purchase runs from (BillingActivity). PurchaseManager keeps it in activityRef when
 * it starts the billing flow, so that the purchase callbacks (PurchaseManager.onPurchasesUpdated,
 * background.TaskRunnable.handleBillingResult, LaunchBillingFlow) can turn its loading state on or
 * off. LaunchBillingFlow.kt names the same interface BillingListener (the alias beside this file).
 */
public interface BillingHost {
    /** Shows (true) or hides (false) the screen's loading state; may be called off the main thread. */
    void setLoading(boolean loading);
}
