/*
 * Two untyped slots, primary and secondary, plus a kind code. Each method casts the slots to what
 * one role needs. The roles are callbacks for connections, decodes, ad revenue and task
 * continuations, a string pool, view-bounds checks, WorkManager dependency and tag queries,
 * per-key lock release, billing event logging, JSON event dispatch and lazy extractor
 * construction. The constructor used decides what the slots hold, so a method is only usable on an
 * instance built for it; on any other instance the casts fail with ClassCastException. Apart from
 * toString, methods never read kind; only toString and the kind-taking constructors branch on it.
 */
package app.util;

import app.ads.AdRevenueTracker;
import app.billing.EventTransformers;
import app.bitmap.BitmapRecycler;
import app.bridge.DefaultCallback;
import app.chars.CharRange;
import app.client.ConnectionResultInfo;
import app.client.ServiceClient;
import app.collection.CompactMap;
import com.google.android.gms.ads.AdValue;
import app.common.DelegateAction;
import app.connection.ConnectionErrorListener;
import app.connection.ConnectionStateCallbacks;
import app.core.AnimationManager;
import app.core.ReportTrigger;
import app.crash.CrashController;
import app.data.StateCallback;
import app.decode.HeaderDecodedListener;
import app.destination.ReportDestination;
import app.encoding.EncodingName;
import com.google.android.gms.ads.OnPaidEventListener;
import app.image.DecodeListener;
import app.image.ITPSelectTask;
import app.image.UriPathLoader;
import app.io.Checks;
import app.io.ExceptionCapturingStream;
import app.lock.LockEntry;
import app.logging.BillingTransport;
import app.options.DecodeOptions;
import app.pdf.SessionTask;
import app.pool.PoolEntry;
import com.google.android.gms.ads.rewarded.RewardedAd;
import app.settings.AppSettings;
import app.state.StateFactory;
import app.text.CapturedGroup;
import app.text.Group;
import app.text.MatchState;
import app.text.RecordEntry;
import app.transport.TransportHub;
import app.util2.AppUtils;
import app.widget.SqlQuery;
import app.work.WorkInsertAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.DeadObjectException;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.N_2;
import androidx.recyclerview.widget.P_2;
import androidx.recyclerview.widget.q0_2;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Bi;
import com.google.android.gms.internal.ads.F_2;
import com.google.android.gms.internal.ads.I;
import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.internal.ads.L5_2;
import com.google.android.gms.internal.ads.O5;
import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.kA;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.ads.ye;
import com.google.android.gms.internal.ads.zzaqj;
import com.google.android.gms.internal.play_billing.A_2;
import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.E0_2;
import com.google.android.gms.internal.play_billing.s0_2;
import com.google.android.gms.internal.play_billing.v0;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each interface callback casts the slots to the objects its own constructor stored, so one
 * instance can only serve the callbacks that match how it was built.
 */
public class TypedHolder implements SuccessContinuation, t3_2, DecodeListener, OnPaidEventListener, ConnectionStateCallbacks, ConnectionErrorListener {
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * dummy is ignored, and secondary comes before primary here, unlike the (primary, kind,
     * secondary) constructor.
     */
    public TypedHolder(int kind, Object secondary, Object primary, boolean dummy) {
        this.kind    = kind;
        this.secondary = secondary;
        this.primary = primary;
    }


    /**
     * Decodes through ImageDecoder with a header listener given the target size and options, and
     * accepts only an animated result; a still image or any other drawable raises an IOException
     * that names it.
     */
    public static UriPathLoader decodeAnimatedDrawable(
            ImageDecoder.Source source, int targetWidth, int targetHeight, DecodeOptions decodeFormat)
            throws IOException {
        Drawable drawable =
                ImageDecoder.decodeDrawable(
                        source, new HeaderDecodedListener(targetWidth, targetHeight, decodeFormat));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException(
                    "Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new UriPathLoader((AnimatedImageDrawable) drawable, 2);
    }

    @Override
    public void onConnectionFailed(ConnectionResultInfo result) {
        // The failure is handed to primary while holding the lock field of the object in
        // secondary, so it is serialized with other code synchronizing on that lock.
        synchronized (((AnimationManager)this.secondary).lock) {
            ((O5)this.primary).b(new RuntimeException("Connection failed."));
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Connection suspension is turned into a RuntimeException carrying the cause and passed to
        // primary.
        RuntimeException runtimeException = new RuntimeException(kA.g(cause, "onConnectionSuspended: "));
        ((ud)this.primary).b(runtimeException);
    }

    @Override
    public void onConnected() {
        // On success, the service client's remote object is converted and passed to primary;
        // DeadObjectException, which Android raises when the remote process has died, goes to
        // primary's failure path instead.
        try {
            ((ud)this.primary).a((e9) ((L5_2) ((ServiceClient)this.secondary).remote).t());
        } catch (DeadObjectException error) {
            ((ud)this.primary).b(error);
        }
    }

    @Override
    public void onDecodeComplete(BitmapRecycler dst, Bitmap bitmap) {
        // secondary is the stream that recorded any IOException during decoding; if one exists,
        // the decoded bitmap goes back to the recycler before the error propagates, so it is not
        // lost.
        IOException exc = ((ExceptionCapturingStream)this.secondary).exception;
        if (exc != null) {
            if (bitmap != null) {
                dst.put(bitmap);
            }
            // rethrow lets the checked IOException leave this callback, which declares no checked
            // exceptions, without wrapping.
            throw rethrow(exc);
        }
    }

    @Override
    public void c(zzaqj failure) {
        String errStr = failure.toString();
        // primary holds the URL string, logged together with the failure text before the callback
        // in secondary is completed with null.
        Ka_2.s("Failed to load URL: " + (String) this.primary + "\n" + errStr);
        ((DefaultCallback) this.secondary).onComplete(null);
    }

    @Override
    public void onObtainBounds(){
        ITPSelectTask task = (ITPSelectTask) this.primary;
        // The write happens under the task's own monitor, so other code synchronizing on the same
        // task sees the new mark limit.
        synchronized (task) {
            task.markLimit = task.buffer.length;
        }
    }

    @Override
    public void onPaidEvent(AdValue item) {
        // Reading the preferences makes sure the tracker class is initialized.
        SharedPreferences prefs = AdRevenueTracker.prefs;
        String responseId = ((RewardedAd)this.secondary).getResponseInfo().getResponseId();
        // A null response id becomes an empty string; the string in primary and the fixed format
        // REWARDED are passed along with the ad value.
        AdRevenueTracker.trackAdRevenue(item, responseId == null ? "" : responseId, (String) this.primary, "REWARDED");
    }



    // Returns the index of the string in the pool, adding it if necessary
    public int getOrAddIndex(int kind, String string) {
        // secondary maps text to index, and primary is the entry list whose positions are those
        // indices; e.g. the first new string gets 0 and the next gets 1.
        var map   = (HashMap<String, Integer>) this.secondary;
        Integer id = map.get(string);
        if (id == null) {
            var item = new PoolEntry();
            // kind is recorded only when a string is first added; a later lookup with a different
            // kind returns the existing index unchanged.
            item.kind = kind;
            item.text = string;

            var list = (ArrayList<PoolEntry>) this.primary;
            int newId = list.size();
            list.add(item);
            map.put(string, newId);

            return newId;
        }
        else {
            return id;
        }
    }

    /**
     * Walks children from fromIndex toward toIndex, excluding toIndex, loading the holder's bounds
     * and the child's extents into the shared helper and calling helper.a() with each mask set.
     * The first child that passes with tryPartialMask is returned at once; otherwise the last
     * child that passes with fullMask is returned, or null. Equal indices return null without
     * looking at any child, and a zero mask skips that test.
     */
    public View findViewInRange(int fromIndex, int toIndex, int tryPartialMask, int fullMask) {
        var holder = (N_2) this.primary;
        var helper = (q0_2) this.secondary;

        int start = holder.d();
        int end   = holder.c();
        // Handles both directions; e.g. from 5 to 2 visits 5, 4 and 3.
        int next  = toIndex > fromIndex ? 1 : -1;
        View partialMatch = null;

        for (int i = fromIndex; i != toIndex; i += next) {
            View child = switch(holder.a) {
                case 0 -> ((P_2)holder.b).u(i);
                default -> ((P_2)holder.b).u(i);
            };
            int childStart = holder.b(child);
            int childEnd = holder.a(child);

            // The helper is shared state reused across calls, so every field is rewritten for each
            // child before testing.
            helper.b = start;
            helper.c = end;
            helper.d = childStart;
            helper.e = childEnd;
            if (tryPartialMask != 0) {
                helper.a = tryPartialMask;
                if (helper.a()) return child;
            }
            if (fullMask != 0) {
                // Keep the last child matching the fallback flags, returned if none matches the first ones.
                helper.a = fullMask;
                if (helper.a()) partialMatch = child;
            }
        }
        return partialMatch;
    }

    public ArrayList findDependentIds(String str) {
        // Returns the work spec ids whose prerequisite is str; binding null matches no row,
        // because SQL equality with NULL is never true.
        var statement = app.widget.SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        var db = (WorkDatabase_Impl) this.primary;
        // Room-generated databases reject queries on the main thread, and this throws there.
        db.assertNotMainThread();
        Cursor query = db.query(statement, null);
        try {
            // The list is presized from the row count.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the statement released, pairing with acquire above, even
            // when reading a row throws.
            query.close();
            statement.release();
        }
    }

    public PoolEntry getItemAt(int i) {
        var list = (ArrayList<PoolEntry>)this.primary;
        // Negative or too-large indices give null instead of throwing.
        if (i >= 0 && i < list.size()) return list.get(i);
        return null;
    }

    /**
     * Maps a captured group from the match in secondary into a sub-range of the range in primary.
     * Empty or reversed groups give null; otherwise both ends are clamped to the view's length and
     * shifted by view.start. E.g. a view 100..110 with group 3..15 gives 103..110, and group
     * 12..15 clamps to the empty range 110..110 rather than null.
     */
    public CharRange getRangeAt(int index) {
        var pages = (MatchState)this.secondary;
        // With no match state there are no groups to read.
        if (pages == null) return null;

        Group range = (CapturedGroup) pages.groups.get(index);
        int start = range.start;
        int end   = range.end;
        if ((start == end) || (end < start)) return null;

        var view = (CharRange)this.primary;
        int viewRenderedPages = view.end-view.start;
        int clampedStart = Math.min(start, viewRenderedPages);
        int clampedEnd   = Math.min(end,   viewRenderedPages);

        return new CharRange(
                clampedStart+view.start,
                clampedEnd+view.start,
                view);
    }

    public ArrayList findTagsForWorkSpec(String str) {
        // Same pattern as findDependentIds; DISTINCT drops duplicate tags, and a null id matches
        // nothing.
        var statement = app.widget.SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        var db = (WorkDatabase_Impl) this.primary;
        db.assertNotMainThread();
        Cursor query = db.query(statement, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    public boolean isViewFullyVisible(View view) {
        var holder = (N_2) this.primary;
        var helper = (q0_2) this.secondary;

        int boundsStart = holder.d();
        int boundsEnd = holder.c();
        int viewStart = holder.b(view);
        int viewEnd = holder.a(view);
        helper.b = boundsStart;
        helper.c = boundsEnd;
        helper.d = viewStart;
        helper.e = viewEnd;
        // Loads the same fields as findViewInRange, but with the fixed flag set 24579 instead of
        // caller-chosen masks.
        helper.a  = 24579;

        return helper.a();
    }



    /**
     * Decrements the count of interested threads for key under this holder's monitor. On the last
     * release the entry is removed from the map and offered back to the pool in secondary. The
     * underlying lock is unlocked only after leaving the monitor, so the bookkeeping lock is not
     * held during unlock.
     */
    public void releaseLock(String key) {
        LockEntry lockEntry;
        synchronized (this) {
            Object value = ((HashMap<String, LockEntry>)this.primary).get(key);
            Checks.checkNotNull(value, "Argument must not be null");
            lockEntry = (LockEntry) value;
            int interestedThreads = lockEntry.interestedThreads;
            // A count already below 1 means more releases than acquisitions for this key.
            if (interestedThreads < 1) {
                throw new IllegalStateException(
                        "Cannot release a lock that is not held, safeKey: "
                                + key
                                + ", interestedThreads: "
                                + lockEntry.interestedThreads);
            }
            int newValue = interestedThreads - 1;
            lockEntry.interestedThreads = newValue;
            if (newValue == 0) {
                LockEntry removed = ((HashMap<String, LockEntry>)this.primary).remove(key);

                // The removed entry must be the one just decremented; any other entry throws.
                if (removed.equals(lockEntry)) {
                    SessionTask pool = (SessionTask) this.secondary;
                    // The pool has its own monitor, separate from this holder's, so it is locked
                    // while its size is checked and the entry offered.
                    synchronized ((ArrayDeque<LockEntry>) pool.target) {
                        // The pool keeps at most 10 spare entries; beyond that, removed entries
                        // are simply dropped.
                        if (((ArrayDeque<LockEntry>)pool.target).size() < 10) {
                            ((ArrayDeque<LockEntry>)pool.target).offer(removed);
                        }
                    }
                } else {
                    throw new IllegalStateException(
                            "Removed the wrong lock, expected to remove: "
                                + lockEntry
                                + ", but actually removed: "
                                + removed
                                + ", safeKey: "
                                + key);
                }
            }
        }
        lockEntry.lock.unlock();
    }




    /**
     * Copies both maps while holding each map's own monitor, then works only on the copies so no
     * lock is held while tasks complete. In the primary copy, any entry when astReached is true,
     * or any entry flagged true, throws. In the secondary copy, the same condition fails that
     * TaskCompletionSource with an ApiException carrying status, and trySetException leaves tasks
     * that are already complete untouched. A throw from the first loop means the second loop never
     * runs.
     */
    public void failPendingTasks(boolean astReached, Status status) {
        HashMap resultMapCopy;
        synchronized ((Map)this.primary) {
            resultMapCopy = new HashMap<>((Map)this.primary);
        }
        HashMap taskMapCopy;
        synchronized ((Map)this.secondary) {
            taskMapCopy = new HashMap<>((Map)this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultMapCopy.entrySet()) {
            if (astReached || ((Boolean) entry.getValue()).booleanValue()) {
                // Pending results in this map cannot be failed from here.
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) taskMapCopy.entrySet()) {
            if (astReached || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).trySetException(new ApiException(status));
            }
        }
    }

    @Override
    public Task then(Object y) {
        Task fileWriteTask;
        if ((AppSettings) y == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            fileWriteTask = Tasks.forResult(null);
        }
        else {
            ReportTrigger trigger = (ReportTrigger) this.secondary;
            CrashController.logAppExceptionEvents((CrashController) ((Bi) trigger.controllerRef).c);
            Bi holder = (Bi) trigger.controllerRef;
            ((CrashController) holder.c).reportingCoordinator.sendReports((ExecutorService) this.primary, null);
            ((CrashController) holder.c).unsentReportsHandled.trySetResult(null);
            fileWriteTask = Tasks.forResult(null);
        }
        return fileWriteTask;
    }




    /**
     * While the flag in secondary is clear, each call asks primary for a constructor; nothing
     * caches it between calls. A ClassNotFoundException sets the flag, and every later call
     * returns null without retrying. Other lookup errors throw without setting the flag. The
     * lookup runs under the flag's monitor, and instantiation with args happens outside it.
     */
    public I createExtractor(Object... args) {
        Constructor constructor = null;
        synchronized (this.secondary) {
            if (!((AtomicBoolean)this.secondary).get()) {
                try {
                    constructor = ((F_2)this.primary).j();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean)this.secondary).set(true);
                } catch (Exception e2) {
                    throw new RuntimeException("Error instantiating extension", e2);
                }
            }
        }


        if (constructor == null) {
            return null;
        }
        try {
            return (I) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }



    public TypedHolder(int kind) {
        this.kind = kind;
        // Chooses slot contents by kind. 11 stores a plain Object in primary, which setCallback
        // can synchronize on. 15 gives the HashMap and pool that releaseLock reads. 24 gives
        // synchronized weak-key maps, whose monitor is the map itself, matching how
        // failPendingTasks locks them while copying. Any unlisted kind gets two AtomicIntegers.
        switch (this.kind) {
            case 10: {
                this.primary   = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                break;
            }
            case 11: {
                this.primary   = new Object();
                break;
            }
            case 15: {
                this.primary   = new HashMap<>( );
                this.secondary = new SessionTask(28);
                break;
            }
            case 23: {
                this.primary   = new AtomicReference<>( );
                this.secondary = new CompactMap(0);
                break;
            }
            case 24: {
                this.primary   = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                break;
            }
            default: {
                this.primary   = new AtomicInteger();
                this.secondary = new AtomicInteger();
                break;
            }
        }
    }

    public TypedHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary   = primary;
        this.secondary = secondary;
    }

    /**
     * Both slots stay null; dummy is ignored.
     */
    public TypedHolder(int kind, boolean dummy) {
        this.kind = kind;
    }


    /**
     * Kind 4 keeps the string in primary and leaves secondary null.
     */
    public TypedHolder(String value) {
        this.kind = 4;
        this.primary = value;
    }



    /**
     * Builds the transport used by the billing log methods. Any Throwable during setup marks the
     * transport disabled instead of propagating, so construction itself does not fail on that
     * path. clientInfo, stored in primary, may be null and is then left out of logged events.
     */
    public TypedHolder(Context context, B0_2 clientInfo) {
        this.kind = 9;
        BillingTransport transportFactory = new BillingTransport();
        try {
            TransportHub.initialize(context);
            transportFactory.transport = TransportHub.getInstance().newFactory(ReportDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", new EncodingName("proto"), EventTransformers.TO_BYTES);
        } catch (Throwable unused) {
            transportFactory.disabled = true;
        }

        this.secondary = transportFactory;
        this.primary = clientInfo;
    }

    public TypedHolder(F_2 value) {
        this.kind        = 25;
        this.primary     = value;
        // The flag starts false, so the first createExtractor call performs the lookup.
        this.secondary   = new AtomicBoolean();
    }

    public TypedHolder(WorkDatabase_Impl halfInitializedDb, int kind) {
        this.kind    = kind;
        // primary is the database for every kind; only the adapter's tag differs, 6 for kind 3 and
        // 0 otherwise.
        switch(kind) {
            case 3 -> {
                this.primary = halfInitializedDb;
                this.secondary = new WorkInsertAdapter(halfInitializedDb, 6);
            }
            default -> {
                this.primary = halfInitializedDb;
                this.secondary = new WorkInsertAdapter(halfInitializedDb, 0);
            }
        }
    }

    public TypedHolder(View view) {
        this.kind    = 12;
        this.primary = view;
        // The state is created from a DelegateAction bound to this holder, so it refers back to
        // this instance.
        this.secondary = StateFactory.createState(new DelegateAction(this, 10));
    }



    /**
     * Splits the data into 4-byte words followed by 6-byte records, with count = (dataLength - 4)
     * / 10 and elements = (dataLength - 6 * count) / 4. E.g. dataLength 44 gives count 4 and
     * elements 5, meaning 20 bytes of words then 24 bytes of records.
     */
    public TypedHolder(byte[] data, int startOffset, int dataLength) {
        this.kind = 7;
        int count = (dataLength - 4) / 10;
        int elements = (dataLength-count*6)/4;

        this.primary = new int[elements];
        this.secondary = new RecordEntry[count];


        for (int i = 0; i < elements; i++) {
            ((int[])this.primary)[i] = AppUtils.readUInt16LE(startOffset, data);

            startOffset += 4;
        }

        // Each entry spans six bytes; the values are read but not stored.
        for (int i = 0; i < count; ++i) {
            RecordEntry entry = new RecordEntry();
            AppUtils.readInt16LE(startOffset, data);
            AppUtils.readInt16LE(startOffset+2, data);
            AppUtils.readInt16LE(startOffset+4, data);
            ((RecordEntry[])this.secondary)[i] = entry;

            startOffset += 6;
        }
    }

    /**
     * Kind 22 pairs the holder with a fresh helper whose field a starts at 0; findViewInRange and
     * isViewFullyVisible reuse this one helper.
     */
    public TypedHolder(N_2 holder) {
        this.kind = 22;
        this.primary = holder;
        q0_2 helper = new q0_2();
        helper.a = 0;
        this.secondary = helper;
    }

    @Override
    public String toString() {
        // Kind 0 adds a bracketed primary string when it is non-null, then secondary's text in
        // single quotes if its quoted flag is set, then a closing bracket.
        switch (this.kind) {
            case 0 -> {
                StringBuffer sb = new StringBuffer(64);
                kA.y(TypedHolder.class, sb, " [");
                PostRunnable info = (PostRunnable) this.secondary;
                String r = (String) this.primary;
                if (r != null) {
                    sb.append(" [").append(r).append("]");
                }
                if (info.quoted) {
                    sb.append("'").append(info.text).append("'");
                }
                else {
                    sb.append(info.text);
                }
                sb.append("]");

                return sb.toString();
            }
        }

        return super.toString();
    }

    /**
     * Sends onError with the message and the action string from primary, and skips sending when
     * the listener in secondary is null; a JSON error is logged rather than thrown.
     */
    public void dispatchError(String str) {
        try {
            JSONObject put = new JSONObject()
                    .put("message", str)
                    .put("action", (String) this.primary);
            var listener = (ye) this.secondary;
            if (listener != null) listener.c("onError", put);
        }
        catch (JSONException error) {
            Ka_2.q("Error occurred while dispatching error event.", error);
        }
    }

    /**
     * put with a NaN or infinite density throws JSONException, which is logged, and no event is
     * sent.
     */
    public void dispatchScreenInfo(int width, int height, int maxWidth, int maxHeight, float density, int rotation) {
        try {
            ((ye) this.secondary).c("onScreenInfoChanged", new JSONObject()
                    .put("width", width)
                    .put("height", height)
                    .put("maxSizeWidth", maxWidth)
                    .put("maxSizeHeight", maxHeight)
                    .put("density", (double) density)
                    .put("rotation", rotation));
        } catch (JSONException e) {
            Ka_2.q("Error occurred while obtaining screen information.", e);
        }
    }

    /**
     * Forwards the new position and size to the listener in secondary as an onSizeChanged event.
     */
    public void dispatchSizeChanged(int x, int y, int width, int height) {
        try {
            ((ye) this.secondary).c("onSizeChanged", new JSONObject()
                    .put("x", x)
                    .put("y", y)
                    .put("width", width)
                    .put("height", height));
        } catch (JSONException e) {
            Ka_2.q("Error occurred while dispatching size change.", e);
        }
    }

    public void dispatchStateChanged(String str) {
        try {
            JSONObject put = new JSONObject().put("state", str);
            ((ye) this.secondary).c("onStateChanged", put);
        } catch (JSONException e) {
            Ka_2.q("Error occurred while dispatching state change.", e);
        }
    }




    /**
     * Null events are ignored. Otherwise the message is built with the client info from primary,
     * when present, plus the event, and handed to the transport in secondary. Any Throwable is
     * caught and only a short log line is written, so the caller never sees a failure.
     */
    public void logBillingEvent(s0_2 event) {
        if (event == null) {
            return;
        }
        try {
            A_2 builder = E0_2.m();
            B0_2 clientInfo = (B0_2) this.primary;
            if (clientInfo != null) {
                builder.f();
                E0_2.o((E0_2) builder.c, clientInfo);
            }
            builder.f();
            E0_2.p((E0_2) builder.c, event);
            ((BillingTransport) this.secondary).log((E0_2) builder.c());
        } catch (Throwable unused) {
            com.google.android.gms.internal.play_billing.n_2.e("BillingLogger", "Unable to log.");
        }
    }




    public Map getMap() {
        // secondary must be a HashMap: kind 10's LinkedHashMap passes this cast, but kind 24's
        // synchronized map throws ClassCastException.
        return ((HashMap)this.secondary);
    }

    public void setCallback(StateCallback callback) {
        // primary must be non-null, since it is the monitor guarding the swap.
        synchronized (this.primary) {
            this.secondary = callback;
        }
    }


    /**
     * Same flow as logBillingEvent, except the event is attached with E0_2.l instead of E0_2.p.
     */
    public void logBillingUpdate(v0 event) {
        if (event == null) {
            return;
        }
        try {
            A_2 builder = E0_2.m();
            B0_2 clientInfo = (B0_2) this.primary;
            if (clientInfo != null) {
                builder.f();
                E0_2.o((E0_2) builder.c, clientInfo);
            }
            builder.f();
            E0_2.l((E0_2) builder.c, event);
            ((BillingTransport) this.secondary).log((E0_2) builder.c());
        } catch (Throwable unused) {
            com.google.android.gms.internal.play_billing.n_2.e("BillingLogger", "Unable to log.");
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
