/*
 * Obtains broad file-storage access and reports the outcome. onCreate finishes at once with
 * RESULT_OK when access is already held. Below API 30, when a rationale applies, it requests the
 * write permission through an activity-result launcher. Otherwise it posts a polling runnable and
 * opens a settings screen: the all-files-access page on API 30 and later, a manufacturer-specific
 * permission page chosen from Build.MANUFACTURER, or the app-details page as a fallback. When the
 * user returns, onRestart checks again and finishes, setting RESULT_OK and calling
 * PermissionEvents.notifyGranted only if access is now held.
 */
package com.test.hftq.permission;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.background.TaskRunnable;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import events.PermissionEvents;

import P1.C_2;

import app.helpers.BaseActivity;

import java.util.concurrent.TimeUnit;

import app.collections.Intrinsics;

import permissions.PermissionRationale;

import androidx.activity.result.ActivityResultLauncher;


import text.StringMatchUtils;

public final class PermissionTransparentActivity extends BaseActivity {
    public static final int NO_FLAGS;

    public PermissionTransparentActivity() {
    }

    /**
     * Main-looper handler onto which checkPermissionRunnable is posted in onCreate; deadline marks
     * a point 10 seconds ahead, set at construction and set again just before a maker or
     * app-details screen is started.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final StorageAccessPoll checkPermissionRunnable;
    public long deadline;

    {
        deadline = SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(10);
        checkPermissionRunnable = new StorageAccessPoll(this, 5);
    }

    /**
     * Builds an intent for the app-details settings page of packageName. From API 28 it uses the
     * standard action with a package: URI; on older versions it uses an explicit settings
     * component with the package name as an extra. onCreate also falls back to this intent
     * whenever its chosen intent cannot be resolved.
     */
    public static Intent createAppDetailsIntent(String packageName) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 28) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", packageName, null);
            intent.setData(uri);
        } else {
            intent.setAction("android.intent.action.VIEW");
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", packageName);
        }
        return intent;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated, so it only rechecks access and
        // finishes instead of starting a second request.
        if (bundle != null) {
            /* We have something to restore, let's check the permission. */
            if ((Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) ||
                    ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") ==
                            0) {
                // setResult comes before finish so the result is delivered to the caller;
                // listeners are notified afterwards.
                setResult(RESULT_OK);
                finish();
                PermissionEvents.notifyGranted();
            } else {
                finish();
            }
            return;
        }

        // Access counts as granted if either all-files access (API 30 and later) or the legacy
        // write permission is held, where 0 is the granted result of checkSelfPermission.
        if ((Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) ||
                ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            /* Permission already granted. No need to check rationale. */
            setResult(RESULT_OK);
            finish();
            PermissionEvents.notifyGranted();
            return;
        }
        // Below API 30, when PermissionRationale.shouldShow or the platform rationale check is
        // true, the runtime dialog is requested through a launcher whose result goes to
        // TaskRunnable(this, 6), and no settings screen is opened.
        if (Build.VERSION.SDK_INT < 30 && (PermissionRationale.shouldShow("android.permission.WRITE_EXTERNAL_STORAGE", true) || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE"))) {
            /* Need to show rationale. Just launch the permission dialog. */
            ActivityResultLauncher register = registerForActivityResult(new C_2(6), new TaskRunnable(this, 6));
            register.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            return;
        }
        // The poll is posted to the main looper here, before any settings screen is launched, so
        // it is already queued while the user is away.
        handler.post(checkPermissionRunnable);

        String packageName = getPackageName();

        /*
         * This request MANAGE_APP_ALL_FILES_ACCESS_PERMISSION is for API >= 30, so no
         * sense to do it for older versions.
         */
        Uri uri = Uri.parse("package:" + packageName);
        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", uri);
        // The all-files-access page is opened only on API 30 and later, and only if some activity
        // resolves it; otherwise control falls through to the manufacturer-specific pages.
        if ((Build.VERSION.SDK_INT >= 30) && (getPackageManager().resolveActivity(intent, 131072) != null)) {
            startActivity(intent);
            return;
        }
        String MANUFACTURER = Build.MANUFACTURER;
        if (MANUFACTURER != null) {
            // A switch on a String uses equals, so the match is exact and case-sensitive; any
            // value not listed, including one differing only in case, takes the default branch and
            // gets the app-details intent.
            switch (MANUFACTURER) {
                case "Meizu": {
                    packageName = getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.putExtra("packageName", packageName);
                    break;
                }

                case "Xiaomi": {
                    packageName = getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.putExtra("extra_pkgname", packageName);
                    intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"));
                    break;
                }

                case "OPPO": {
                    packageName = getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    intent = new Intent();
                    intent.setFlags(268435456);
                    intent.putExtra("packageName", packageName);
                    intent.setComponent(new ComponentName("com.coloros.securitypermission", "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity"));
                    break;
                }

                case "vivo": {
                    packageName = getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    intent = new Intent();
                    String str = Build.MODEL;
                    Intrinsics.checkNotNullExpressionValue(str, "MODEL");
                    // Model strings matched by these StringMatchUtils.contains checks open a
                    // tabbed permission page with a tabId extra; all other models on this branch
                    // open the per-app detail page with a custom action.
                    if ((StringMatchUtils.contains(str, "Y85", false) && !StringMatchUtils.contains(str, "Y85A", false)) || StringMatchUtils.contains(str, "vivo Y53L", false)) {
                        intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
                        intent.putExtra("packagename", packageName);
                        intent.putExtra("tabId", "1");
                        break;
                    } else {
                        intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                        intent.setAction("secure.intent.action.softPermissionDetail");
                        intent.putExtra("packagename", packageName);
                        break;
                    }
                }

                case "LG": {
                    packageName = getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    intent = new Intent("android.intent.action.MAIN");
                    intent.setFlags(268435456);
                    intent.putExtra("packageName", packageName);
                    intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$AccessLockSummaryActivity"));
                    break;
                }

                case "HUAWEI": {
                    packageName = getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    intent = new Intent();
                    intent.setFlags(268435456);
                    intent.putExtra("packageName", packageName);
                    intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
                    break;
                }

                default: {
                    String packageName2 = getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName2, "getPackageName(...)");
                    intent = createAppDetailsIntent(packageName2);
                    break;
                }
            }
        } else {
            // A null manufacturer goes straight to the app-details page.
            String packageName3 = getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName3, "getPackageName(...)");
            intent = createAppDetailsIntent(packageName3);
        }

        // Whatever intent was chosen above is replaced by the app-details intent when no activity
        // resolves it, before anything is started.
        if (getPackageManager().resolveActivity(intent, 131072) == null) {
            String packageName4 = getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName4, "getPackageName(...)");
            intent = createAppDetailsIntent(packageName4);
        }
        // Set again here so the 10 seconds count from the moment the settings screen opens, not
        // from construction.
        deadline = SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(10);
        startActivity(intent);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Both branches finish, so the activity closes on its first restart whether or not access
        // was granted; only the granted branch reports RESULT_OK and notifies listeners.
        if ((Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) ||
                ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") ==
                        0) {
            setResult(RESULT_OK);
            finish();
            PermissionEvents.notifyGranted();
        } else {
            finish();
        }
    }

    static {
        NO_FLAGS = 0;
    }
}
