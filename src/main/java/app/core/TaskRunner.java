/*
 * Runs one of many unrelated deferred jobs, picked by the taskId fixed at construction, on
 * whatever thread or handler the Runnable is posted to. Each case casts target to the type its job
 * expects, so a mismatched taskId and target pair fails with a ClassCastException when run. The
 * Dispatcher constructor always yields job 0 and the UploadService constructor always yields job
 * 2; the general constructor lets the caller choose any pairing. Most jobs run once and return.
 * Job 5 re-posts itself until a stop condition, and job 12 blocks in a loop until its thread is
 * interrupted.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import actions.DeferredAction;
import adload.AdLoadListener;
import adload.AdLoaderStub;
import adload.LoaderStub;
import adload.QueryStub;
import async.FutureResult;
import billing.BillingResults;
import billing.ServiceConnectionTask;
import clients.ApiClient;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.internal.ads.Hc;
import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.internal.ads.Uu;
import com.google.android.gms.internal.ads.kA;
import com.google.android.gms.internal.ads.n9_2;
import com.google.android.gms.internal.ads.pc;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.test.hftq.permission.PermissionTransparentActivity;
import constraints.ConstraintChecker;
import drag.DragHelper;
import fragments.DialogHost;
import fragments.FragmentHost;
import fragments.TransitionEnd;
import app.util.TypedHolder;
import media.ControlTask;
import overlay.OverlayTask;
import androidx.core.content.ContextCompat;
import power.WakeLockHolder;
import refs.TrackedReference;
import results.BillingOutcome;
import sheet.StateSettler;
import signin.SignOutTask;
import specs.WorkSpecEntry;
import status.ConnectionStatus;
import strings.HashUtils;
import tracking.EngagementTracker;
import ui.ViewController;
import util.Checks;
import work.WorkFailure;
import work.WorkLog;
import work.WorkRetry;
import workmanager.WorkRuntime;

import java.lang.ref.ReferenceQueue;
import java.util.Collection;
import java.util.Collections;

public final class TaskRunner implements Runnable
{
    /**
     * Selects the branch in run: 0 to 28 have their own cases, and any other value, negatives
     * included, falls to the default case.
     */
    public final int taskId;
    /**
     * The object the selected job acts on; its runtime type must match the cast in the case chosen
     * by taskId.
     */
    public final Object target;

    /**
     * Always builds job 0, so running it flushes this dispatcher's queue.
     */
    public TaskRunner(Dispatcher dispatcher, boolean flag)
    {
        this.taskId = 0;
        this.target = dispatcher;
    }

    /**
     * General form: the caller is responsible for passing a target whose type matches the case for
     * taskId.
     */
    public TaskRunner(Object target, int taskId)
    {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Always builds job 2, the one-time setup of the upload service's components.
     */
    public TaskRunner(UploadService service, Flags flags) {
        this.taskId = 2;
        this.target = service;
    }

    @Override
    public final void run()
    {
        // Every case returns on its own, so no case falls through into the next one.
        switch (taskId)
        {
            case 0: {
                Dispatcher dispatcher = ((Dispatcher) this.target);
                dispatcher.queue.flush();
                return;
            }
            case 1: {
                // Records the app going to the background: it logs, persists a flag, marks the
                // tracker backgrounded, optionally records engagement, then logs or sends the
                // timestamp.
                Session session = (Session) target;
                com.google.android.gms.internal.measurement.g1_2 owner = session.owner;
                ((SessionTracker) owner.d).checkOnWorkerThread();
                SessionTracker tracker = (SessionTracker) owner.d;
                AppContext context = (AppContext) tracker.context;
                Logger logger = context.logger;
                AppContext.checkLogger(logger);
                // The session's timestamp is read up front, so the later log or event carries the
                // session's time rather than the current time.
                long timestamp = session.timestampMillis;
                logger.info.log("Application going to the background");
                SessionPrefs prefs = context.prefs;
                AppContext.checkPrefs(prefs);
                // The persisted flag and the in-memory backgrounded field are both set; both
                // writes follow a worker-thread check.
                prefs.backgroundFlag.set(true);
                tracker.checkOnWorkerThread();
                tracker.backgrounded = true;
                // Engagement is recorded only when it is not deferred, using the session's elapsed
                // time with both flags false.
                if (!context.config.isEngagementDeferred()) {
                    EngagementTracker engagement = tracker.engagement;
                    ((TrackerComponent) engagement.component).checkThread();
                    engagement.record(session.elapsedMillis, false, false);
                }

                ((Y3_2) X3_2.c.b.j()).getClass();

                // Exactly one branch runs: with the feature flag on, only a verbose log line is
                // written; otherwise an "_ab" event with origin "auto" and an empty Bundle is
                // sent.
                if (context.config.isEnabled(null, FeatureFlags.BACKGROUND_TIMESTAMP_LOGGING)) {
                    Logger backgroundLogger = context.logger;
                    AppContext.checkLogger(backgroundLogger);
                    backgroundLogger.verbose.logWithValue(Long.valueOf(timestamp), "Application backgrounded at: timestamp_millis");
                } else {
                    EventManager events = context.events;
                    AppContext.checkEvents(events);
                    events.logEvent(timestamp, new Bundle(), "auto", "_ab");
                }
                return;
            }
            case 2: {
                // Builds the upload components in order; each one is initialized before it is
                // stored on the service.
                UploadService service = (UploadService) this.target;
                service.scheduler().checkOnWorkerThread();
                service.support = new UploadSupport(service);
                UploadStore store = new UploadStore(service);
                store.initialize();
                service.store = store;
                Registry registry = service.registry();
                DataProvider provider = service.provider;
                // The provider is checked before it is handed to the registry.
                Checks.checkNotNull(provider);
                registry.provider = provider;
                UploadPrefs prefs = new UploadPrefs(service);
                prefs.initialize();
                service.uploadPrefs = prefs;
                UploadTimer timer = new UploadTimer(service);
                timer.initialize();
                service.timer = timer;
                UploadMonitor monitor = new UploadMonitor(service, 1);
                monitor.initialize();
                service.monitor = monitor;
                SessionStore sessions = new SessionStore(service);
                sessions.initialize();
                service.sessionStore = sessions;
                service.dispatcher = new Dispatcher(service);
                // The counts are compared only after every component is built. A mismatch is just
                // logged; setup continues and initialized is still set to true.
                if (service.initializedCount != service.expectedCount) {
                    Logger logger = service.logger();
                    Integer initializedCount = service.initializedCount;
                    Integer expectedCount = service.expectedCount;
                    logger.error.logWithValues(initializedCount, "Not all upload components initialized", expectedCount);
                }

                // Set before the store starts and before flush, so later calls see the service as
                // initialized.
                service.initialized = true;
                service.scheduler().checkOnWorkerThread();
                UploadStore database = service.store;
                UploadService.checkStore(database);
                database.start();
                // A stored zero means no init time was ever recorded. The first run stores the
                // current wall-clock milliseconds; later runs read a nonzero value and keep that
                // first time.
                if (service.uploadPrefs.initTime.get() == 0L) {
                    LongPref initTime = service.uploadPrefs.initTime;
                    service.clock().getClass();
                    initTime.set(System.currentTimeMillis());
                }
                // Flush comes last, because it can only rely on components that already exist.
                service.flush();
                return;
            }
            case 3:
                ((ThreadLocal) ((Hc) this.target).g).set(Boolean.TRUE);
                return;
            case 4: {
                DragHelper dragHelper = (DragHelper) this.target;
                // Resets the drag helper's state to 0.
                dragHelper.setState(0);
                return;
            }
            case 5: {
                final PermissionTransparentActivity activity = (PermissionTransparentActivity)this.target;
                // Stops polling once the activity is finishing or destroyed, so no intent is
                // started from a dead activity.
                if(activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                boolean isAllGranted;
                // On Android 11 (API 30) and later, either all-files access or the legacy write
                // permission counts as granted; below that, only the write permission counts.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    isAllGranted = Environment.isExternalStorageManager() ||
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                } else {
                    isAllGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                }
                if (isAllGranted) {
                    // SINGLE_TOP with CLEAR_TOP brings the existing instance to the front and
                    // hands it the new intent, instead of stacking a second copy.
                    Intent intent = new Intent(activity, PermissionTransparentActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    return;
                }
                // Keep polling until the deadline has passed
                if (activity.deadline<SystemClock.elapsedRealtime()) {
                    return;
                }
                // Checks again every 100 ms. Polling stops at the deadline, when the activity is
                // finishing or destroyed, or when permission is granted.
                activity.handler.postDelayed(this,100);
                return;
            }
            case 6: {
                // Delegates to another worker. Every exit path gives worker.k a result through j:
                // failure, retry, or whatever the delegate's listener reports.
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.target;
                // Reads the delegate's class name from the input data; a null or empty name means
                // there is nothing to run, so the job fails.
                String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    WorkLog.get().error(ConstraintTrackingWorker.m, "No worker to delegate to.");
                    WorkFailure failure = new WorkFailure();
                    worker.k.j(failure);
                    return;
                }

                // The factory may return null for this name; that is also a failure, logged at
                // debug rather than error level.
                worker.l = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.h);
                if (worker.l == null) {
                    WorkLog.get().debug(ConstraintTrackingWorker.m, "No worker to delegate to.");
                    WorkFailure failure = new WorkFailure();
                    worker.k.j(failure);
                    return;
                }

                // Looks up this worker's own spec by its id; with no stored spec, no constraints
                // can be checked, so the job fails.
                WorkSpecEntry workSpec = WorkRuntime.getInstance(worker.getApplicationContext()).database.specs().find(worker.getId().toString());
                if (workSpec==null){
                    WorkFailure failure = new WorkFailure();
                    worker.k.j(failure);
                    return;
                } 
                // The checker is given only this one spec. Unmet constraints lead to a retry, not
                // a failure.
                ConstraintChecker tracker = new ConstraintChecker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                tracker.replace((Collection) Collections.singletonList(workSpec));
                if (!tracker.allMet(worker.getId().toString())) {
                    WorkLog.get().debug(ConstraintTrackingWorker.m, HashUtils.join("Constraints not met for delegate ", className, ". Requesting retry."));
                    WorkRetry retry = new WorkRetry();
                    worker.k.j(retry);
                    return;
                }

                WorkLog.get().debug(ConstraintTrackingWorker.m, kA.l("Constraints met for delegate ", className));
                try {
                    // The listener registered here runs on the background executor once the
                    // delegate's future completes.
                    FutureResult startWork = worker.l.startWork();
                    startWork.addListener(new Uu(15, worker, startWork, false), worker.getBackgroundExecutor());
                } catch (Throwable error) {
                    Throwable[] errors = new Throwable[1];
                    errors[0] = error;
                    WorkLog.get().debugWithErrors(ConstraintTrackingWorker.m, HashUtils.join("Delegated worker ", className, " threw exception in startWork."), errors);
                    Object lock = worker.i;
                    synchronized (lock) {
                        if (worker.j) {
                            WorkLog.get().debug(ConstraintTrackingWorker.m, "Constraints were unmet, Retrying.");
                            WorkRetry retry = new WorkRetry();
                            worker.k.j(retry);
                            return;
                        }

                        WorkFailure failure = new WorkFailure();
                        worker.k.j(failure);
                        return;

                    }
                }
                return;
            }
            case 7: {
                // Force-releases a wake lock on timeout. All steps hold the lock, and the job does
                // nothing if the wake lock is no longer held.
                WakeLockHolder wakeLock = (WakeLockHolder) this.target;
                Object lock = wakeLock.lock;
                synchronized (lock) {
                    if (!wakeLock.isHeld()) {
                        return;
                    }
                    Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                    wakeLock.releaseTracked();
                    // If it is still held after the tracked release, the count is collapsed to 1
                    // so a single releaseNow drops it. For example, a count of 3 is set to 1 and
                    // then released.
                    if (!wakeLock.isHeld()) {
                        return;
                    }
                    wakeLock.heldCount = 1;
                    wakeLock.releaseNow();
                    return;
                }
            }
            case 8:
                ((ControlTask) this.target).view.getControl().dispatch(536870922, null);
                return;
            case 9: {
                // The state is reset to 0 and the service cleared before anything is reported, so
                // callbacks see a disconnected client.
                ServiceConnectionTask task = (ServiceConnectionTask) this.target;
                task.client.state = 0;
                task.client.service = null;
                TypedHolder typedHolder = task.client.logger;
                BillingOutcome outcome = BillingResults.DISCONNECTED;
                typedHolder.accept(com.google.android.gms.internal.measurement.c1_2.x(24, 6, outcome));
                // The logged entry and the result callback carry the same DISCONNECTED outcome.
                task.onResult(outcome);
                return;
            }
            case 10:
                ((DeferredAction) this.target).perform();
                return;
            case 11: {
                StateSettler settler = (StateSettler) this.target;
                // Cleared first so that a new settle can be posted while this one runs.
                settler.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settler.behavior;
                DragHelper dragHelper = bottomSheetBehavior.M;
                // With no drag helper, or one that is not settling, the target state is applied
                // only when L equals 2. Otherwise settle is called again with the same target
                // state.
                if (dragHelper == null || !dragHelper.isSettling()) {
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.C(settler.targetState);
                    }
                } else {
                    settler.settle(settler.targetState);
                }
                return;
            }
            case 12: {
                Hc references = (Hc) this.target;
                // Processes collected references until interrupted; an interrupt restores the flag and ends the loop
                while (true) {
                    try {
                        // remove blocks until a reference is enqueued, and each one is passed to
                        // d. Because the loop ends only on interrupt, this job holds its thread
                        // until then.
                        references.d((TrackedReference) ((ReferenceQueue) references.f).remove());
                    } catch (InterruptedException e) {
                        // Restoring the interrupt flag lets code further up the thread see that it
                        // was interrupted.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 13: {
                TransitionEnd transitionEnd = (TransitionEnd) this.target;
                // The container's view transition is ended before the animation is marked
                // complete.
                transitionEnd.container.endViewTransition(transitionEnd.view);
                transitionEnd.animation.complete();
                return;
            }
            case 14: {
                DialogHost dialogHost = (DialogHost) this.target;
                // Hands the host's dialog to its dismiss listener.
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                return;
            }
            case 15:
                ((FragmentHost) this.target).executePendingActions(true);
                return;
            case 16: {
                // With a listener present it is told of a failure with code 1. A RemoteException
                // is logged rather than thrown, and a null listener means nothing happens.
                AdLoadListener listener = ((LoaderStub) this.target).loader.listener;
                if (listener != null) {
                    try {
                        listener.notifyFailed(1);
                        return;
                    } catch (RemoteException e) {
                        Ka_2.t("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            }
            case 17: {
                // The same as job 16, but the listener is read straight from the stub.
                AdLoadListener listener = ((AdLoaderStub) this.target).listener;
                if (listener != null) {
                    try {
                        listener.notifyFailed(1);
                        return;
                    } catch (RemoteException e) {
                        Ka_2.t("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            }
            case 18: {
                // Reports an empty list to the callback, if one is set. Remote failures are logged
                // only.
                n9_2 callback = ((QueryStub) this.target).callback;
                if (callback != null) {
                    try {
                        callback.G2(Collections.emptyList());
                        return;
                    } catch (RemoteException e) {
                        Ka_2.t("Could not notify onComplete event.", e);
                        return;
                    }
                }
                return;
            }
            case 19: {
                // Here the target itself is the callback, and it is passed 1.
                pc callback = (pc) this.target;
                if (callback != null) {
                    try {
                        callback.m(1);
                        return;
                    } catch (RemoteException e) {
                        Ka_2.u("#007 Could not call remote method.", e);
                        return;
                    }
                }
                return;
            }
            case 20: {
                // Runs the overlay task's processing on the posting thread.
                final OverlayTask overlayTask = (OverlayTask)this.target;
                overlayTask.process();
                return;
            }
            case 21: {
                Thread.currentThread();
                BackgroundWorker backgroundWorker = (BackgroundWorker) this.target;
                // Runs the background worker's pending work.
                backgroundWorker.runPending();
                return;
            }
            case 22:
                ((ViewController) this.target).refresh();
                return;
            case 23: {
                // Asks the input method manager to show the soft keyboard for this view, using the
                // implicit flag.
                View view = (View) this.target;
                InputMethodManager inputMethodManager =
                        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 24: {
                // Under lock a, the pending value in f is taken and f is reset to the sentinel k,
                // so the same value is not handed out twice. d is called outside the lock.
                androidx.lifecycle.D_2 liveData = (androidx.lifecycle.D_2)this.target;
                Object pending;
                synchronized (liveData.a)
                {
                    pending = liveData.f;
                    liveData.f=androidx.lifecycle.D_2.k;
                }
                liveData.d(pending);
                return;
            }
            case 25: {
                com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) this.target;
                request.d.h(request);
                return;
            }
            case 26: {
                // Rebuilds the media view: it removes the child views, clears the old component
                // API, and loads a new media API from the stored constructor context.
                MediaView mediaView = (MediaView) this.target;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi =
                        DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext())
                                .createMediaViewApi();
                // The new API is attached before it is initialized with the saved constructor
                // params and this view.
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            }
            case 27:
                ((com.google.android.gms.common.api.internal.l_2) target).e();
                return;
            case 28: {
                // Disconnects the manager's client, with a message made of the client's class name
                // and the sign-out reason.
                ApiClient client = ((com.google.android.gms.common.api.internal.l_2) ((SignOutTask) target).manager).c_4;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            default:
                // Reached by any taskId outside 0 to 28. It reports a ConnectionStatus of 4
                // through the connection's j field.
                com.google.android.gms.common.api.internal.t_2 connection = (com.google.android.gms.common.api.internal.t_2) target;
                connection.j.l(new ConnectionStatus(4));
        }
    }
}
