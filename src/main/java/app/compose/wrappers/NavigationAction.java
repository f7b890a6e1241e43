/*
 * Carries out a navigation step for an activity from a no-argument callback. Modes 0 and 1 finish
 * the host, mode 2 opens the billing screen, mode 3 opens search, and any other mode starts the
 * select screen for a result. Every branch does nothing when the host is null.
 */
package app.compose.wrappers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.test.hftq.billing.BillingActivity;
import com.test.hftq.search.SearchActivity;
import com.test.hftq.select.SelectActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.helpers.BaseActivity;

public final class NavigationAction implements Function0 {
    public final BaseActivity host;
    public final int mode;

    public NavigationAction(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        Unit result;
        switch (mode) {
            case 0:
                Activity activity = (Activity) host;
                if (activity != null) {
                    activity.finish();
                }
                result = Unit.INSTANCE;
                break;
            case 1:
                activity = (Activity) host;
                if (activity != null) {
                    activity.finish();
                }
                result = Unit.INSTANCE;
                break;
            case 2:
                Context context = (Context) host;
                if (context != null) {
                    context.startActivity(new Intent(context, BillingActivity.class));
                }
                result = Unit.INSTANCE;
                break;
            case 3:
                context = (Context) host;
                if (context != null) {
                    context.startActivity(new Intent(context, SearchActivity.class));
                }
                result = Unit.INSTANCE;
                break;
            default:
                context = (Context) host;
                // The mode doubles as the request code, so a mode of 7 starts the select screen
                // with request code 7 and its result comes back under that number.
                if (context != null) {
                    ((Activity) context).startActivityForResult(new Intent(context, SelectActivity.class), mode);
                }
                result = Unit.INSTANCE;
        }
        return result;
    }
}
