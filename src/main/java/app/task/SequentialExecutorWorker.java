/*
 * Runnable whose mode picks one of several unrelated jobs. Any mode outside 0 to 8, including the
 * 9 set by the SerialExecutor constructor, drains that executor's queue. Modes 0 to 8 show a
 * loading dialog, render a page into a bitmap, deliver a channel bundle, report a loaded typeface,
 * pass the target to a consumer, resolve or create an app set ID, schedule a work item, post a
 * deferred call, or run JavaScript. target and payload are untyped and cast per mode, so callers
 * must pair each mode with the matching object types.
 */
package app.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import appset.AppSetException;
import appset.AppSetStorage;

import callbacks.DeferredCall;

import channel.ChannelHolder;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.ads.kA;
import com.google.android.gms.tasks.TaskCompletionSource;

import consumer.Acceptor;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import jsbridge.JsEvalSupport;
import jsbridge.JsWebView;
import jsbridge.MainExecutor;
import jsbridge.TaskRunner;
import jsbridge.ValueHolder;

import listener.ProgressListener;

import logging.WorkLogger;

import model.DocumentModel;

import page.PageData;

import render.RenderRequest;

import renderer.PageRenderer;

import scheduling.WorkTask;

import serial.SerialExecutor;

import settings.ReaderSettings;

import text.CharSequences;

import workspec.WorkItem;

public final class SequentialExecutorWorker implements Runnable
{
    public final int mode;
    /**
     * Not final because drain stores the task currently running here, which toString then reports.
     */
    public Object payload;
    public final Object target;

    public SequentialExecutorWorker(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    // The flag is not used.
    public SequentialExecutorWorker(int mode, Object payload, Object target, boolean flag) {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Sets mode 9 for queue draining; payload stays null until drain polls a task.
     */
    public SequentialExecutorWorker(SerialExecutor target) {
        this.mode = 9;
        this.target = target;
    }

    /**
     * Runs queued tasks one at a time until the queue is empty. Under the queue lock, the first
     * pass refuses to start if state is already 4 (RUNNING); otherwise it bumps runCount and sets
     * state 4. Every pass polls one task, and an empty queue sets state 1 (IDLE) and returns.
     * Tasks run outside the lock, so new work can be queued meanwhile.
     */
    public void drain()
    {
        boolean interrupted = false;
        try
        {
            boolean started = false;
            while (true)
            {
                synchronized (((SerialExecutor) this.target).queue)
                {
                    if (!started)
                    {
                        if (((SerialExecutor) this.target).state == 4)
                        {
                            return;
                        }
                        ((SerialExecutor) this.target).runCount += 1L;
                        ((SerialExecutor) this.target).state = 4;
                        started = true;
                    }
                    this.payload = ((SerialExecutor) this.target).queue.poll();
                    if (this.payload == null)
                    {
                        ((SerialExecutor) this.target).state = 1;
                        return;
                    }
                }
                // The interrupt flag is cleared before each task, so one task's interrupt does not
                // leak into the next. It is remembered, so the finally block restores it when
                // draining ends.
                interrupted |= Thread.interrupted();
                try
                {
                    ((Runnable) this.payload).run();
                }
                catch (RuntimeException localRuntimeException)
                {
                    // A RuntimeException from one task is logged and the loop goes on with the
                    // next task; an Error escapes to run.
                    SerialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + this.payload, localRuntimeException);
                }
                finally
                {
                    // Cleared after each task so toString stops reporting a finished task.
                    this.payload = null;
                }
            }
        }
        finally
        {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void run()
    {
        switch (mode)
        {
            // An Error escaping drain resets state to 1 (IDLE) under the queue lock before it is
            // rethrown, so a later drain is not refused by a stale RUNNING state.
            default:
                try
                {
                    drain();
                    return;
                }
                catch (Error localError)
                {
                    synchronized (((SerialExecutor) this.target).queue)
                    {
                        ((SerialExecutor) this.target).state = 1;
                    }
                    throw localError;
                }
            case 0:
                // The progress dialog is shown only while the target is still loading; its title
                // comes from a trimmed string resource and its message from the payload item's
                // controller.
                if (!((PageItem) this.target).loading)
                    break;
                ((PageItem) this.target).dialog = ProgressDialog.show(((PageItem) this.target).getActivity(), CharSequences.trim(((PageItem) payload).getController().activity.getString(2131951733)).toString(), ((PageItem) payload).getController().lookupString("DIALOG_LOADING"), false, false, null);
                ((PageItem) this.target).dialog.show();
                break;
            case 1:
            {
                // Renders one page into a bitmap no larger than both the view and the request in
                // each dimension. For example, a 1080x1920 view and a 1200x800 request give
                // 1080x800. A missing page, model or bitmap ends the job without drawing.
                RenderRequest renderrequest = (RenderRequest) payload;
                PostRunnable pageView = (PostRunnable) this.target;
                try
                {
                    PageData page = pageView.pages.getPage(renderrequest.getPageIndex());
                    if (page == null)
                        return;
                    DocumentModel documentModel = pageView.getControl().getDocumentModel();
                    if (documentModel == null)
                        return;
                    int width = Math.min(pageView.getWidth(), renderrequest.getWidth());
                    int height = Math.min(pageView.getHeight(), renderrequest.getHeight());
                    Bitmap bitmap = documentModel.obtainBitmap(width, height);
                    if (bitmap == null)
                        return;
                    Canvas canvas;
                    // A bitmap of exactly the asked size is drawn at the view's current zoom.
                    if (bitmap.getWidth() == width && bitmap.getHeight() == height)
                    {
                        canvas = new Canvas(bitmap);
                        canvas.drawColor(ReaderSettings.darkMode ? Color.BLACK : Color.WHITE);
                        float f2 = pageView.view.getZoom();
                        int left = renderrequest.getLeft();
                        int top = renderrequest.getTop();
                        // -(max(left, 0) - left) equals left when left is negative and 0
                        // otherwise. A request starting at left -30 shifts drawing 30 pixels left,
                        // while left 50 gives no shift; top works the same way.
                        canvas.translate(-(Math.max(left, 0) - left), -(Math.max(top, 0) - top));
                        PageRenderer.getInstance().drawPage(canvas, pageView.pages, pageView.docInfo, page, f2);
                        pageView.owner.host.layer.get().draw(canvas, renderrequest.getPageIndex(), f2);
                    }
                    else
                    {
                        // The bitmap is smaller than requested: scale the page down to fit it.
                        float scale = Math.min((float) bitmap.getWidth() / (float) width, (float) bitmap.getHeight() / (float) height);
                        float f1 = pageView.view.getZoom() * scale;
                        int left = (int) ((float) renderrequest.getLeft() * scale);
                        int top = (int) ((float) renderrequest.getTop() * scale);
                        canvas = new Canvas(bitmap);
                        canvas.drawColor(ReaderSettings.darkMode ? Color.BLACK : Color.WHITE);
                        canvas.translate(-(Math.max(left, 0) - left), -(Math.max(top, 0) - top));
                        PageRenderer.getInstance().drawPage(canvas, pageView.pages, pageView.docInfo, page, f1);
                        pageView.owner.host.layer.get().draw(canvas, renderrequest.getPageIndex(), f1);
                    }
                    // The bitmap goes back to the model after drawing. Any exception raised during
                    // lookup or drawing is caught below and ignored.
                    documentModel.release(bitmap);
                }
                catch (Exception e)
                {
                }
                break;
            }
            // Hands the Bundle payload to the channel holder's callback.
            case 2:
                ((ChannelHolder) this.target).callback.onMessageChannelReady((Bundle) payload);
                break;
            case 3:
            {
                // The listener comes from the DeferredCall payload; if there is none, the loaded
                // typeface in target is not reported.
                ProgressListener getlistener = (ProgressListener) ((DeferredCall) payload).listener;
                if (getlistener != null)
                {
                    getlistener.onLoaded((Typeface) this.target);
                }
                break;
            }
            // Here payload is the consumer and target is the value passed to it, the reverse of
            // most other modes.
            case 4:
                ((Acceptor) payload).accept(target);
                break;
            case 5:
            {
                // Reuses the stored app set ID while it is still fresh, meaning its last-used time
                // plus a fixed interval is not in the past. With no recorded last-used time, l2
                // stays -1, so the current time always exceeds it and a new ID is created.
                AppSetStorage storage = (AppSetStorage) payload;
                String s = null;
                long l1 = -1L;
                long l2 = -1L;
                Context ctx = (Context) storage.context;
                s = AppSetStorage.getPrefs(ctx).getString("app_set_id", null);
                l1 = AppSetStorage.getPrefs((Context) storage.context).getLong("app_set_id_last_used_time", -1L);
                if (l1 != -1L)
                {
                    l2 = l1 + 33696000000L;
                }
                TaskCompletionSource taskcompletionsource1 = (TaskCompletionSource) target;
                if ((s != null) && (System.currentTimeMillis() <= l2))
                {
                    try
                    {
                        // A reused ID still goes through checkStoredId; its AppSetException fails
                        // the task instead of returning the ID.
                        AppSetStorage.checkStoredId(ctx);
                    }
                    catch (AppSetException ex)
                    {
                        taskcompletionsource1.setException(ex);
                        return;
                    }
                }
                else
                {
                    // A new random UUID is committed synchronously, checked, and then its creation
                    // time is committed. Either failed commit logs an error and throws
                    // AppSetException, which the catch turns into a task failure.
                    s = UUID.randomUUID().toString();
                    try
                    {
                        boolean committed = ctx.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", s).commit();
                        if (!committed)
                        {
                            String s1 = String.valueOf(ctx.getPackageName());
                            Log.e("AppSet", s1.length() != 0 ? "Failed to store app set ID generated for App ".concat(s1) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                        AppSetStorage.checkStoredId(ctx);
                        SharedPreferences sharedpreferences = ctx.getSharedPreferences("app_set_id_storage", 0);
                        long currentTimeMillis = System.currentTimeMillis();
                        boolean committed2 = sharedpreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit();
                        if (!committed2)
                        {
                            String s1 = String.valueOf(ctx.getPackageName());
                            Log.e("AppSet", s1.length() != 0 ? "Failed to store app set ID creation time for App ".concat(s1) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    }
                    catch (AppSetException ex)
                    {
                        taskcompletionsource1.setException(ex);
                        return;
                    }
                }
                // Both the reused and the new path complete the task with the ID and the value 1.
                taskcompletionsource1.setResult(new AppSetIdInfo(s, 1));
                break;
            }
            case 6:
            {
                // Logs at debug level under WorkTask's tag with the item's id, then schedules the
                // item as a one-element array on the target's scheduler.
                WorkLogger instance = WorkLogger.get();
                String str = WorkTask.tag;
                WorkItem[] workItems = new WorkItem[1];
                WorkItem workItem = (WorkItem) payload;
                String s = workItem.id;
                workItems[0] = workItem;
                instance.debug(str, kA.l("Scheduling work ", s));
                ((WorkTask) target).scheduler.schedule(workItems);
                break;
            }
            case 7:
            {
                // requireNonNull fails fast with NullPointerException when the holder has no
                // reference. A DeferredCall built from that reference is then posted through the
                // target runner on the shared main executor.
                AtomicReference atomicReference = ((ValueHolder) payload).value;
                Objects.requireNonNull(atomicReference);
                DeferredCall call = new DeferredCall(atomicReference, 25);
                MainExecutor executor4 = MainExecutor.instance;
                ((TaskRunner) target).post(call, executor4);
                break;
            }
            case 8:
            {
                // In this mode the payload is the web view and the target is the script text.
                JsWebView webView = (JsWebView) payload;
                String jsCallStr = (String) target;
                boolean b;
                // Probe once whether evaluateJavascript is usable; otherwise fall back to a javascript: URL.
                synchronized (JsEvalSupport.class)
                {
                    // The probe result is cached in JsEvalSupport.supported under the class lock,
                    // so only the first call runs the empty script; an IllegalStateException
                    // records it as unsupported for every later call.
                    if (JsEvalSupport.supported == null)
                    {
                        try
                        {
                            webView.evaluateJavascript("(function(){})()", null);
                            JsEvalSupport.supported = Boolean.TRUE;
                        }
                        catch (IllegalStateException unused)
                        {
                            JsEvalSupport.supported = Boolean.FALSE;
                        }
                    }
                    b = JsEvalSupport.supported;
                }
                if (b)
                {
                    webView.evaluateJavascript(jsCallStr, null);
                } else
                {
                    // The fallback prefixes the script with "javascript:" and loads it as a URL.
                    webView.loadUrl("javascript:".concat(jsCallStr));
                }
                break;
            }
        }
    }

    @Override
    public String toString()
    {
        // In mode 9 this reports the running task while drain holds one. Otherwise it reports the
        // executor state by name, with "null" for codes outside 1 to 4. Other modes use
        // Object.toString.
        String str;
        if (this.mode == 9)
        {
            Runnable runnable = (Runnable) payload;
            if (runnable != null)
            {
                str = "SequentialExecutorWorker{running=" + runnable + "}";
            }
            else
            {
                StringBuilder sb = new StringBuilder();
                sb.append("SequentialExecutorWorker{state=");
                int i = ((SerialExecutor) this.target).state;
                String value = "null";
                switch (i)
                {
                    case 1:
                        value = "IDLE";
                        break;
                    case 2:
                        value = "QUEUING";
                        break;
                    case 3:
                        value = "QUEUED";
                        break;
                    case 4:
                        value = "RUNNING";
                        break;
                }
                sb.append(value);
                sb.append("}");
                str = sb.toString();
            }
        }
        else
        {
            str = super.toString();
        }
        return str;
    }
}
