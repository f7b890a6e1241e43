/*
 * Supplies the value for one splash step, chosen by step. Step 0 returns an Intent for
 * MainActivity. Step 1 wraps SplashRouteCoroutine in bb.k_2. Step 2 schedules the daily reminder
 * and may launch the notification-permission request, returning activity.events, or else a bb.k_2
 * around DocumentSource. Any other step wraps AdsInitCoroutine in bb.k_2.
 */
package app.splash;

import app.splash2.AdConfig;
import app.splash2.AdsInitCoroutine;
import com.test.hftq.main.MainActivity;
import com.test.hftq.splash.SplashActivity;
import app.prefs.Prefs;
import app.helpers.AppHelpers;
import androidx.core.app.NotificationManagerCompat;
import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SplashStepSupplier implements Na.a_2 {
    public final int step;
    public final SplashActivity activity;

    public SplashStepSupplier(SplashActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        SplashActivity activity = this.activity;

        // Apart from the Intent in step 0 and activity.events after a permission launch, every
        // path returns a new bb.k_2 around a block.
        switch (this.step) {
            case 0:
                AtomicBoolean atomicboolean = SplashActivity.created;
                // Built from the application context rather than the activity itself.
                return new Intent(activity.getApplicationContext(), MainActivity.class);

            case 1:
                AtomicBoolean atomicboolean2 = SplashActivity.created;
                kotlin.jvm.functions.Function2 routeCoroutine =
                        SplashRouteCoroutine.splashRouteCoroutine(activity);
                return new bb.k_2(routeCoroutine);

            case 2:
                AtomicBoolean atomicboolean3 = SplashActivity.created;
                // The step that asks for the notification permission sets the reminders' alarms.
                AppHelpers.scheduleDailyReminder();
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices go
                // straight to the DocumentSource result.
                if (Build.VERSION.SDK_INT >= 33) {
                    NotificationManagerCompat permissionContext = NotificationManagerCompat.from(activity);
                    boolean result = permissionContext.areNotificationsEnabled();
                    if (!result) {
                        // The flag defaults to true and is cleared before launching, so the prompt
                        // is tried once: the first run reads true, writes false and launches;
                        // later runs read false and fall through.
                        if (Prefs.getBoolean("android.permission.POST_NOTIFICATIONS", true)) {
                            Prefs.putBoolean("android.permission.POST_NOTIFICATIONS", false);

                            Object routingEvents;
                            try {
                                ActivityResultLauncher resultLauncher = activity.resultLauncher;
                                // If resultLauncher is null nothing is launched, but
                                // activity.events is still returned.
                                if (resultLauncher != null) {
                                    resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                }
                                routingEvents = activity.events;
                            } catch (Exception e) {
                                e.printStackTrace();
                                OpenSearchResultTask fallbackTask
                                        = new OpenSearchResultTask(2, null);
                                routingEvents = new bb.k_2(fallbackTask);
                            }

                            return routingEvents;
                        }
                    }
                }

                Object adsConfigState;
                // Reached below API 33, when notifications are already enabled, or once the prompt
                // flag has been cleared.
                DocumentSource documentSource = new DocumentSource(2, null);
                adsConfigState = new bb.k_2(documentSource);
                return adsConfigState;

            default:
                AtomicBoolean atomicboolean4 = SplashActivity.created;
                AdConfig adsConfig = AdConfig.instance;
                Oa.i_2.e(activity, "activity");
                kotlin.jvm.functions.Function2 adsInit =
                        AdsInitCoroutine.adsInitCoroutine(activity);
                return new bb.k_2(adsInit);
        }
    }
}
