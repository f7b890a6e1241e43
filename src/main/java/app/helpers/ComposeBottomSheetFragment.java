/*
 * Bottom sheet whose view is a ComposeView filled by ActivityActionContent. It logs an analytics
 * event when D runs and may show an interstitial when dismissed. The dismiss path shows it only
 * when dismissHandled is false, the config flag bill_or_rew_int is on, and an activity is
 * attached.
 */
package app.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.analytics.AnalyticsLogger;
import app.splash2.AdState;
import app.tools.compress.ActivityActionContent;
import app.ui.UiUtils;

import config.ConfigLookup;

/**
 * Compose-based bottom sheet.
 */
public final class ComposeBottomSheetFragment extends BaseBottomSheetFragment {
    /**
     * When true, onDismiss skips the interstitial; nothing in this class sets it.
     */
    public boolean dismissHandled;
    
    public ComposeBottomSheetFragment() {
        super(0);
    }

    @Override
    public final void D() {
        super.D();
        Ba.l_2 logger = AnalyticsLogger.lazyInstance;
        AnalyticsLogger.logEvent(null, "billing_or_reward_show");
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Oa.i_2.e(dialog, "dialog");
        super.onDismiss(dialog);
        if (this.dismissHandled) {
            return;
        }

        // Read at each dismiss, so a config change takes effect from the next dismiss.
        if (!ConfigLookup.getBoolean("bill_or_rew_int")) {
            return;
        }

        i.f_2 activity = (i.f_2) this.j();
        if (activity == null) {
            activity = null;
        }

        if (activity == null) {
            return;
        }

        AdState adState = AdState.INSTANCE;
        UiUtils.showInterstitial(activity, false, null, 6);
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup group) {
        Oa.i_2.e(inflater, "inflater");
        // With no context the sheet gets a null view.
        Context context = this.l();
        ComposeView composeView;
        if (context != null) {
            composeView = new ComposeView(context);
            ActivityActionContent content = new ActivityActionContent(this, 5);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-476199444, true, content));
        } else {
            composeView = null;
        }

        return composeView;
    }
}
