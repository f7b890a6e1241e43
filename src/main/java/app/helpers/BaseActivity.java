/*
 * Shared base for the app's screens. It tracks which screen launched which, counts started
 * screens, and ties each screen to RBApplication.component and to the splash screen's static
 * state. Launches go through startActivityForResult, which drops a repeat of the same target
 * within 500 ms and records the launcher in the static previousActivities map that
 * getPreviousActivityName reads back. A screen restored from saved state before the splash was
 * created in this process is replaced by a fresh SplashActivity. Deferred resume work is split
 * between scheduleResumeAction and LifecycleResumeObserver, which share the resumePending flag.
 */
package app.helpers;

import P1.C_2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.reader.DispatchRunnable;
import app.splash2.AdFlags;
import app.splash2.AdState;
import app.tasks.TaskRunnable;
import app.ui.UiUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.applovin.impl.H1_2;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

import crash.ErrorReporter;

import app.docs.AppFlags;
import app.docs.AppLog;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseActivity extends i.f_2 {
    /**
     * Static map from a launched activity's class name to the class name of the activity that
     * launched it. Every BaseActivity shares it, and a later launch of the same target overwrites
     * the entry.
     */
    public static final LinkedHashMap previousActivities = new LinkedHashMap<>();
    /**
     * Number of BaseActivity instances between onStart and onStop, counted across all screens.
     */
    public static int activeCount;
    
    /**
     * Cached pixel height. 0 means not measured yet, so getStatusBarHeight computes and stores it
     * on first use.
     */
    public static int statusBarHeight;
    /**
     * Simple class name of the screen that last went through onPause.
     */
    public static String currentScreenName = "";
    /**
     * Key and time of the previous launch, used by startActivityForResult to drop repeats. The key
     * is the target class name or, when there is no component, the intent action.
     */
    public String lastComponentName;
    public long lastLaunchTime;

    /**
     * Set by scheduleResumeAction and read by LifecycleResumeObserver.
     */
    public boolean resumePending;

    public final TransparentDialogFragment loadingDialog = new TransparentDialogFragment();

    /**
     * Posts TaskRunnable(activity, 29) right away only when the activity is at least RESUMED.
     * Otherwise the flag stays set, and LifecycleResumeObserver.c posts the same runnable later
     * once it finds the activity resumed.
     */
    public static void scheduleResumeAction(BaseActivity activity) {
        activity.resumePending = true;
        if (activity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0) {
            activity.runOnUiThread(new TaskRunnable(activity, 29));
        }
    }

    /**
     * Posts on the UI thread the same H1_2 runnable that LifecycleResumeObserver.e posts, here
     * always with false as its last argument.
     */
    public static void dismissSplash(BaseActivity activity) {
        activity.runOnUiThread(new H1_2(2, activity, false));
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> createFlow() {
        StartupDialogFlow coroutine = new StartupDialogFlow(this);
        return new bb.k_2(coroutine);
    }

    public final String getPreviousActivityName() {
        // Looks up the entry by this class's full name and returns "" when no launch of it went
        // through these overrides.
        String name = (String) previousActivities.get(this.getClass().getName());
        return name == null ? "" : name;
    }

    /**
     * The class name of the screen that opened this one, as AdState's pending screens are keyed
     * (a screen adds it, and that screen shows an interstitial when the user comes back to it).
     */
    public final String getScreenName() {
        return getPreviousActivityName();
    }

    public final int getStatusBarHeight() {
        int id;
        if (statusBarHeight != 0) {
            return statusBarHeight;
        } else {
            // getIdentifier returns 0 when the platform defines no such dimen, and that sends the
            // lookup to the app's own fallback dimension.
            id = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                id = this.getResources().getDimensionPixelSize(id);
            } else {
                id = this.getResources().getDimensionPixelSize(2131165325);
            }

            // A result of 0 is stored as well, which leaves the cache looking empty, so the next
            // call measures again.
            statusBarHeight = id;
            return id;
        }
    }

    public final void showErrorRes(int msgRes) {
        // The message is posted to the UI thread, so callers on any thread may use this.
        this.runOnUiThread(new DispatchRunnable(this, msgRes, 5));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the screen is being restored from saved state. If the splash
        // screen has not been created in this process yet, the app restarts from SplashActivity
        // and this screen finishes without building anything else, so the observer below is not
        // registered on that path.
        if (bundle != null && !(this instanceof SplashActivity) && !SplashActivity.created.get()) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(268468224);
            this.startActivity(intent);
            AppLog.log("BaseActivity", "start splash activity");
            this.finish();
        } else {
            // Optional spacer view sized to the status bar height; screens whose layout lacks it
            // skip this step.
            View view = this.findViewById(2131362568);
            android.view.ViewGroup.LayoutParams layoutParams;
            if (view != null) {
                layoutParams = view.getLayoutParams();
            } else {
                layoutParams = null;
            }

            if (layoutParams != null) {
                layoutParams.height = this.getStatusBarHeight();
            }

            if (view != null) {
                view.setLayoutParams(layoutParams);
            }

            // Two ToggleCallbacks are handed to t. Mode 0 receives an ActivityResult, and mode 1
            // receives a Boolean that shows an error message when it is false.
            ToggleCallback toggleCallback = new ToggleCallback(this, 0);
            C_2 launcher = new C_2(7);
            this.t(toggleCallback, launcher);
            C_2 secondLauncher = new C_2(6);
            this.t(new ToggleCallback(this, 1), secondLauncher);
            // Registered only on the normal path; it works together with resumePending and
            // scheduleResumeAction.
            LifecycleResumeObserver observer = new LifecycleResumeObserver(this);
            getLifecycle().addObserver(observer);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // RBApplication.component is set to the last started screen in onStart, and it is cleared
        // here under the Oa.i_2.a test against this screen.
        if (Oa.i_2.a(RBApplication.component, this)) {
            RBApplication.component = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        currentScreenName = this.getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // The interstitial is shown at most once per pending entry. The name is removed after
            // showing, but if showing throws, the catch below leaves it pending for the next
            // resume.
            Set pending = AdState.pendingScreens;
            if (pending.contains(this.getClass().getName())) {
                UiUtils.showInterstitial(this, true, null, 4);
                pending.remove(this.getClass().getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the decrement in onStop.
        ++activeCount;
        Oa.i_2.a(null, "android.permission.WRITE_EXTERNAL_STORAGE");
        // The most recently started screen becomes RBApplication.component.
        RBApplication.component = this;
    }

    @Override
    public void onStop() {
        super.onStop();
        --activeCount;
        if (activeCount == 0) {
            System.currentTimeMillis();
        }

        // Unlike onDestroy, this keeps a SplashActivity held in component when that activity
        // stops.
        if (Oa.i_2.a(RBApplication.component, this) && !(RBApplication.component instanceof SplashActivity)) {
            RBApplication.component = null;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on both gaining and losing focus. Once any non-splash screen gets a focus change, a
        // leftover SplashActivity is finished and the splash is marked as launched.
        if (this instanceof SplashActivity) {
            return;
        }
        AtomicBoolean created = SplashActivity.created;
        Activity instance = SplashActivity.instance;
        if (instance != null) {
            instance.finish();
        }

        SplashActivity.instance = null;
        SplashActivity.launched = true;
    }

    @Override
    public final void startActivities(Intent[] intents) {
        super.startActivities(intents);
        if (intents != null) {
            for (Intent intent : intents) {
                ComponentName component = intent.getComponent();
                String className = component != null ? component.getClassName() : null;
                // Recording stops at the first intent without a component class name, so later
                // intents in the same array get no launcher entry.
                if (className == null || className.length() == 0) {
                    return;
                }

                previousActivities.put(className, this.getClass().getName());
            }
        }

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        Oa.i_2.e(intent, "intent");

        try {
            MutableStateFlow stateFlow = AppFlags.stateFlow;
            int allowed;
            String key;
            if (intent.getComponent() != null) {
                key = intent.getComponent().getClassName() == null ? "" : intent.getComponent().getClassName();
                // Example: launching the same class at 1000 ms and again at 1300 ms gives 1000 >=
                // 1300 - 500, so the second launch is dropped. The time is updated even for a
                // dropped launch, so a third try at 1700 ms (1300 >= 1200) is dropped as well.
                allowed = key.equals(this.lastComponentName) && this.lastLaunchTime >= System.currentTimeMillis() - 500 ? 0 : 1;
                this.lastComponentName = key;
                this.lastLaunchTime = System.currentTimeMillis();
            } else if (intent.getAction() == null) {
                // Intents with neither a component nor an action always pass and leave the guard's
                // key and time unchanged.
                allowed = 1;
            } else {
                key = intent.getAction() == null ? "" : intent.getAction();
                allowed = key.equals(this.lastComponentName) && this.lastLaunchTime >= System.currentTimeMillis() - 500 ? 0 : 1;
                this.lastComponentName = key;
                this.lastLaunchTime = System.currentTimeMillis();
            }

            // A dropped launch also skips the flag update and the previousActivities record below.
            if (allowed != 0) {
                super.startActivityForResult(intent, requestCode, options);
                AdFlags adFlags = AdFlags.INSTANCE;
                ComponentName component = intent.getComponent();
                boolean externalLaunch;
                // This assignment never turns AdFlags.externalLaunch from true to false. When the
                // package test holds, the old value is OR-ed in; otherwise the flag is set to
                // true.
                if (Oa.i_2.a(component != null ? component.getPackageName() : null, this.getPackageName())) {
                    externalLaunch = Oa.i_2.a(component != null ? component.getClassName() : null, this.getClass().getName()) || AdFlags.externalLaunch;
                } else {
                    externalLaunch = true;
                }
                AdFlags.externalLaunch = externalLaunch;

                String targetName;
                if (component != null) {
                    targetName = component.getClassName();
                } else {
                    targetName = null;
                }

                // Implicit intents still launch but add no entry to previousActivities.
                if (targetName == null || targetName.length() == 0) {
                    return;
                }

                previousActivities.put(targetName, this.getClass().getName());
            }
        } catch (Exception e) {
            // Any failure, such as no activity matching the intent, is reported and swallowed, so
            // callers never see it. The guard's key and time were already updated before the
            // failure.
            e.printStackTrace();
            ErrorReporter.report(e);
        }

    }

}
