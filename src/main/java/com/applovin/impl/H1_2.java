/*
 * Runs one of three UI-thread tasks, chosen by kind, on a target whose type depends on that kind;
 * run casts the target, so kind and target must match. Kind 3 and every kind but 4 go through
 * hideLoading, which stores resumePending on the activity and removes its loading dialog. Kind 4
 * only asks the search handler's PDF view to draw again.
 */
package com.applovin.impl;

import app.helpers.BaseActivity;
import app.helpers.TransparentDialogFragment;

/**
 * The app's own merged Runnable (R8 placed it under the AppLovin package; it is no AppLovin class).
 * Its callers pick the task by {@code kind}:
 * <ul>
 * <li>2: target a BaseActivity, flag its new resumePending: hides the loading dialog (the one that
 * TaskRunnable kind 29 shows) and stores the flag (BaseActivity.dismissSplash passes false, the
 * lifecycle observer on pause passes the flag as it was, so a pending action shows the dialog again
 * on resume);</li>
 * <li>3: target the billing screen (BillingActivity.setLoading), posted at every end of a purchase
 * flow (no client, no product, an error, and with the flag true the user's cancel): hides the loading
 * dialog that ShowBillingCoroutine showed, as kind 2 with false, so the screen's Close and Back work;</li>
 * <li>4: target a SearchHandler, flag "a page with matches was found": posted to the PDF view after
 * the handler loaded the highlights on its own looper, it redraws the view on the UI thread so that
 * they show.</li>
 * </ul>
 */
public final class H1_2 implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Read only by the default branch; kind 3 always passes false instead, and kind 4 does not use
     * it.
     */
    public final boolean flag;

    public H1_2(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                // Always false, whatever flag holds, so resumePending ends false on the billing
                // screen.
                hideLoading((BaseActivity) this.target, false);
                return;
            }
            case 4: {
                // The target is the PDF view's SearchHandler: its view redraws with the highlights.
                ((app.pdf.SearchHandler) this.target).pdfView.invalidate();
                return;
            }
            // Kind 2, and any other kind but 3 and 4, lands here with the stored flag.
            default:
                hideLoading((BaseActivity) this.target, this.flag);
        }
    }

    private static void hideLoading(BaseActivity activity, boolean pending) {
        // Set before the dismissal, so it holds even when the dialog was never added.
        activity.resumePending = pending;
        TransparentDialogFragment dialog = activity.loadingDialog;
        // Only an added dialog is removed; state loss is allowed, as the screen may be stopping.
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
