/*
 * Runs the launch splash. On a fresh start it either sends a pending PDF straight to the reader,
 * or it arms a timeout timer and three idle-queue steps. startNextActivity then launches a stack
 * of main, billing, language and target screens. Static fields share state across instances:
 * created and instance mark a live splash, launched records that the stack was started, and
 * pendingPdf holds a Uri and a path waiting to be matched. When the activity is recreated from
 * saved state, it finishes if the stack was already launched; otherwise it restarts the splash and
 * exits the process.
 */
package com.test.hftq.splash;

import kotlin.Pair;
import kotlin.Lazy;

import app.tasks.TaskRunnable;

import app.collections.Intrinsics;

import P1.C_2;

import app.splash.SplashHost;
import app.splash.SplashIdleHandler;
import app.splash.SplashStepSupplier;

import app.splash2.AdConfig;
import app.splash2.AdFlags;
import app.splash2.SplashFlags;
import app.splash2.AdState;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.test.hftq.application.RBApplication;
import com.test.hftq.billing.BillingActivity;
import com.test.hftq.language.LanguageActivity;
import com.test.hftq.reader.PDFReaderActivity;

import app.docs.AppFlags;
import app.docs.AppLog;

import app.helpers.BaseActivity;

import androidx.appcompat.app.AppCompatDelegate;

import app.billing.PurchaseManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util2.AppUtils;


import app.reader.thumbnail.LazyServiceFactory;

import app.prefs.Prefs;

import config.ConfigLookup;
import config.ConfigOverrides;

import app.crash.CrashInstaller;

import events.EventHub;

import androidx.activity.result.ActivityResultLauncher;

import timers.SplashTimeoutTask;

import kotlin.collections.ArraysKt;

public class SplashActivity extends BaseActivity implements SplashHost {
    /**
     * Set true only on the fresh-start path of onCreate that shows the splash, not when a pending
     * PDF is forwarded straight away.
     */
    public static final AtomicBoolean created;
    public static SplashActivity instance;
    /**
     * Set true once startNextActivity has started the stack; onCreate reads it on recreation to
     * choose between finishing and restarting the process.
     */
    public static boolean launched;
    /**
     * Holds a Uri first and a file path second; onCreate consumes and clears it when the launching
     * intent's data equals that Uri.
     */
    public static Pair pendingPdf;
    /**
     * Taken once when the class loads, so it marks the start of the process rather than each
     * activity creation.
     */
    public static final long startTime;
    /**
     * Optional last intent of the stack, so when set it ends up on top; when null it is dropped by
     * filterNotNull.
     */
    public Intent targetIntent;
    public final Lazy mainIntent;
    /**
     * No replay and no extra buffer with SUSPEND: an emit waits for current collectors, and values
     * emitted while nothing collects are lost.
     */
    public final MutableSharedFlow events;
    /**
     * Daemon timer, so a pending timeout does not keep the process alive; it carries the timeout
     * task scheduled in onCreate.
     */
    public final Timer splashTimer;
    public final Lazy lazyOne;
    public final Lazy lazyTwo;
    public final Lazy lazyThree;
    public final Lazy lazyFour;
    public final Lazy lazyFive;
    /**
     * Starts false and is handed out through getLoadingState.
     */
    public final MutableStateFlow<Boolean> loadingState;
    public ActivityResultLauncher resultLauncher;

    static {
        AtomicBoolean atomicBoolean;
        atomicBoolean = new AtomicBoolean(false);
        created = atomicBoolean;
        startTime = System.currentTimeMillis();
    }

    public SplashActivity() {
        Lazy lazyValue;
        Lazy lazyValue2;
        Lazy lazyValue3;
        Lazy lazyValue4;
        final int i = 0;
        // Each Lazy defers its supplier until the first getValue; mainIntent is read in
        // startNextActivity. The same supplier class is built with indexes 0 to 3, one for each of
        // the first four lazy fields.
        lazyValue = AppUtils.createLazy(new SplashStepSupplier(this, i));
        this.mainIntent = lazyValue;
        MutableSharedFlow eventFlow;
        eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = eventFlow;
        Timer timer;
        timer = new Timer(true);
        this.splashTimer = timer;
        final int i1 = 1;
        lazyValue2 = AppUtils.createLazy(new SplashStepSupplier(this, i1));
        this.lazyOne = lazyValue2;
        final int i2 = 2;
        lazyValue3 = AppUtils.createLazy(new SplashStepSupplier(this, i2));
        this.lazyTwo = lazyValue3;
        final int i3 = 3;
        lazyValue4 = AppUtils.createLazy(new SplashStepSupplier(this, i3));
        this.lazyThree = lazyValue4;
        this.lazyFour = AppUtils.createLazy(new LazyServiceFactory(i2));
        this.lazyFive = AppUtils.createLazy(new LazyServiceFactory(i3));
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final void startNextActivity() {
        ArrayList logEntries;
        String arrays;
        Intent p = null;
        logEntries = AppLog.entries;
        // Logs the calling stack to AppLog on each call, so the log shows which path triggered the
        // launch.
        arrays = Arrays.toString(Thread.currentThread().getStackTrace());
        AppLog.log("SplashActivity", arrays);
        // The flags are cleared before the finishing check, so they drop even when no activity is
        // started.
        AdFlags.adShowing = false;
        SplashFlags.splashShowing = false;
        // Bails out before touching preferences, so KEY_FIRST_SPLASH stays unchanged if the
        // activity is going away.
        if (isFinishing()) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        Prefs.putBoolean("KEY_FIRST_SPLASH", false);
        Intent mIntent = (Intent) this.mainIntent.getValue();
        mIntent.addFlags(67108864);
        mIntent.addFlags(268435456);
        // Slots are fixed as main, billing, language, target. startActivities puts the last
        // non-null intent on top, so with all four set the target shows first and back leads to
        // language, then billing, then main.
        Intent[] intentArr = new Intent[4];
        intentArr[0] = mIntent;
        // Billing is added only while AppFlags.stateFlow holds false; e.g. true with an old user
        // and no target leaves just the main intent.
        Boolean notNull = (Boolean) AppFlags.stateFlow.getValue();
        if (!notNull.booleanValue()) {
            p = new Intent(this, BillingActivity.class);
        }
        intentArr[1] = p;
        p = null;
        // Language needs both the new-user preference (true when unset) and the language_action
        // config switch.
        if (Prefs.getBoolean("KEY_NEW_USER_FOR_LANGUAGE", true)) {
            if (ConfigLookup.isEnabled("language_action")) {
                p = new Intent(this, LanguageActivity.class);
            }
        }
        intentArr[2] = p;
        intentArr[3] = this.targetIntent;
        List ar = ArraysKt.filterNotNull(intentArr);
        startActivities((Intent[]) ar.toArray(new Intent[0]));
        // Set only after startActivities returns; the early returns above leave it false.
        launched = true;
    }

    public final void scheduleStart() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posts to the main looper after 10 ms instead of running inline, so the task runs after
        // the current message has finished.
        TaskRunnable taskRunnable = new TaskRunnable(this, 7);
        handler.postDelayed(taskRunnable, 10L);
    }

    @Override 
    public final void onBackPressed() {
        // With no super call the back press does not finish the splash; it only cancels the timer,
        // so the scheduled timeout never fires.
        this.splashTimer.cancel();
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        // A null bundle means a fresh launch; a non-null one means the system recreated this
        // activity.
        if (savedInstanceState == null) {
            AdConfig.instance.init();
            int i2 = 1;
            // Force the default night mode and re-apply it to every live delegate
            AppCompatDelegate.setDefaultNightMode(i2);
            super.onCreate(savedInstanceState);
            // Debug mode needs both a debuggable build and the debug extra, so the freetrial and
            // sgReward extras are ignored in non-debuggable builds.
            AppFlags.enabled = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    && getIntent().getBooleanExtra("debug", false);
            if (AppFlags.enabled) {
                PurchaseManager.isReady = getIntent().getBooleanExtra("freetrial", false);
                if (getIntent().getBooleanExtra("sgReward", false)) {
                    ConfigOverrides.overrides.remove("SG");
                }
            }
            // A pending PDF whose Uri equals the intent data skips the splash entirely. The reader
            // intent is built and the stack started at once, before the timer, idle handlers or
            // created flag are set.
            if (getIntent().getData() != null) {
                Pair pendingEntry = SplashActivity.pendingPdf;
                if (Intrinsics.areEqual(pendingEntry != null ? (Uri) pendingEntry.getFirst() : null, getIntent().getData())) {
                    this.targetIntent = new Intent(this, (Class<?>) PDFReaderActivity.class);
                    Pair pPdf = SplashActivity.pendingPdf;
                    String str = pPdf != null ? (String) pPdf.getSecond() : null;
                    // A non-empty path goes in the KEY_PDF_PATH extra; an empty or null path falls
                    // back to the Uri as intent data, e.g. a pair of a Uri and an empty string
                    // yields setData with that Uri.
                    if (str != null && str.length() != 0) {
                        Intent targetIntent = this.targetIntent;
                        if (targetIntent != null) {
                            pPdf = SplashActivity.pendingPdf;
                            targetIntent.putExtra("KEY_PDF_PATH", pPdf != null ? (String) pPdf.getSecond() : null);
                        }
                    } else {
                        Intent targetIntent2 = this.targetIntent;
                        if (targetIntent2 != null) {
                            pPdf = SplashActivity.pendingPdf;
                            targetIntent2.setData(pPdf != null ? (Uri) pPdf.getFirst() : null);
                        }
                    }
                    // Cleared before launching so the same pair is not matched again by a later
                    // splash.
                    SplashActivity.pendingPdf = null;
                    startNextActivity();
                    return;
                }
            }
            if (AppFlags.enabled) {
                // Reading the field makes sure the class is loaded
                int debugFlags = CrashInstaller.DEFAULT_FLAGS;
            }
            getWindow().getDecorView().setSystemUiVisibility(5638);
            SplashActivity.created.set(true);
            RBApplication.component = this;
            SplashActivity.instance = this;
            AdState.entries.clear();
            MutableSharedFlow eventFlow = EventHub.flow;
            // Handlers 0, 1 and 2 are queued in that order and run only when the main queue goes
            // idle, after onCreate has returned.
            Looper.myQueue().addIdleHandler(new SplashIdleHandler(this, 0));
            Timer timer2 = this.splashTimer;
            SplashTimeoutTask timeoutTask = new SplashTimeoutTask(this, 1);
            // splash_timeout is read in seconds and converted; e.g. a value of 8 schedules the
            // timeout task after 8000 ms.
            long delay = TimeUnit.SECONDS.toMillis(ConfigLookup.getLong("splash_timeout"));
            timer2.schedule(timeoutTask, delay);
            C_2 launcherContract = new C_2(6);
            // Registered here because result launchers must be registered before the activity
            // reaches STARTED.
            this.resultLauncher = registerForActivityResult(launcherContract, new app.background.TaskRunnable(this, 10));
            Looper.myQueue().addIdleHandler(new SplashIdleHandler(this, i2));
            Looper.myQueue().addIdleHandler(new SplashIdleHandler(this, 2));
        } else {
            super.onCreate(savedInstanceState);
            // launched is static, so it reads false in a recreated process; then the splash is
            // restarted and the process exits. The throw is only reached if exit returns.
            if (!SplashActivity.launched) {
                startActivity(new Intent(this, (Class<?>) SplashActivity.class));
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            // The stack was already launched in this process, so the recreated splash just closes.
            finish();
        }
    }

    // SplashHost (added): the splash timeout and the splash flow reach the splash through these.

    @Override
    public final MutableStateFlow getLoadingState() {
        return this.loadingState;
    }

    @Override
    public final kotlin.jvm.functions.Function2 newAdLaunch(boolean notifyAds) {
        // Builds a new coroutine object on each call, carrying notifyAds and this activity.
        return new app.splash.AdLaunchCoroutine(notifyAds, this, null);
    }
}
