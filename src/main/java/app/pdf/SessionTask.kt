/*
 * Routes many unrelated callbacks through one object, whose behaviour depends on the integer kind
 * and on the object held in target. Each instance method casts target to the type it needs and
 * forwards to it, so a method works only on an instance built with a matching target. Unless kind
 * is 28, the single-int constructor creates an empty map, which add, remove and removeScope treat
 * as a multimap from a key to either one value or an A_2 group of values. resumeSession and
 * checkForegroundSession can both end in startSession, which records the session and logs its
 * events. The settings continuation fetches JSON, caches it to a file, publishes the parsed result
 * and completes a pending task.
 */
package app.pdf

import C4.f1_2
import C4.h0_2
import C4.m1_2
import C4.q1_2
import C4.z_2

import E1.C_2

import E5.a0_2

import P1.D_2
import P1.G_2

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.widget.EditText

import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.measurement.b3
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

import graphics.E_2
import graphics.H_2
import graphics.N_2

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.ArrayDeque
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONException
import org.json.JSONObject

import t.A_2

import app.crash.nativesession.e_2

/**
 * The class implements every interface at once, but only those matching the runtime type of target
 * can be used; a mismatched cast fails at run time.
 */
class SessionTask : A5.a_2, q1_2, Continuation<Any?, Any?>, N_2, f.b_2<Any?>, SuccessContinuation<Any?, Any?>, g0.v_2, e_2, i3.a_2, N4.a_2, p.a_2<Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so target must be assigned before any casting method runs.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Fixes kind at 14 and takes the delegate from source.c, which must already be of the expected
     * billing type or construction fails.
     */
    constructor(source: f6.c_2) {
        this.kind = 14
        this.target = source.c as com.google.android.gms.internal.play_billing.e_2
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 28 gets an empty deque, and every other kind gets a fresh empty map, which is the shape
     * that add, remove and removeScope require.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            28 -> target = ArrayDeque<Any?>()
            else -> {
                val emptyGroup = t.D_2.a
                target = t.x_2()
            }
        }
    }

    constructor(text: EditText) {
        this.kind = 19
        this.target = g1_2(text)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: SessionTask? = null

        /**
         * In this double-checked locking, the volatile field lets the unlocked check see a fully
         * built instance, and the second check inside the lock stops two threads that both saw
         * null from each creating one.
         */
        @JvmStatic
        fun getInstance(): SessionTask {
            if (instance == null) {
                synchronized(SessionTask::class.java) {
                    if (instance == null) {
                        instance = SessionTask(0, false)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Each call wraps target in a new E_2.
     */
    override fun a(size: Long, direction: S0.j, density: S0.b_2): H_2 {
        return E_2(target as g0.i_2)
    }

    /**
     * Reads k from the fragment's host when one exists, otherwise from the object returned by I().
     */
    override fun apply(o: Any?): Any? {
        val fragment: P1.r_2 = target as s9.k_2
        val host = fragment.u
        return if (host != null) host.g.k else fragment.I().k
    }

    /**
     * b, d, f, k and l each return a different File field of the same target, and j reads one
     * through target.a.
     */
    override fun b(): File {
        return (target as M5.d_2).d
    }

    /**
     * An empty or null appId schedules nothing: it logs an error when a logger holder exists and
     * then returns. Otherwise a task built from this object, the appId and the bundle goes to x on
     * the object returned by k().
     */
    override fun c(bundle: Bundle?, appId: String?) {
        val empty = TextUtils.isEmpty(appId)
        val measurement = target as m1_2
        if (empty) {
            val service = measurement.n
            if (service != null) {
                val logger = service.k
                h0_2.f(logger)
                logger.i.e("_err", "AppId not known when logging event")
            }
            return
        }
        measurement.k().x(B2.a_2(this, appId, bundle))
    }

    override fun d(): File {
        return (target as M5.d_2).f
    }

    override fun e(): Long {
        return (target as K.x_2).c
    }

    override fun f(): File {
        return (target as M5.d_2).e
    }

    /**
     * With kind 15, o must be a billing activity result; with any other kind, it must be a map
     * from permission to grant flag.
     */
    override fun g(o: Any?) {
        when (kind) {
            15 -> {
                val result = o as f.a_2
                val activity = target as ProxyBillingActivity
                val data = result.c
                // The billing response code is derived from the result intent, which may be null.
                val responseCode = com.google.android.gms.internal.play_billing.n_2.b(data, "ProxyBillingActivity").b
                val receiver = activity.z
                // The receiver is notified only when the activity has one; it gets the response
                // code and the intent extras.
                if (receiver != null) {
                    receiver.send(responseCode, data?.extras)
                }
                val resultCode = result.b
                // A warning is logged unless the result code is -1 (Activity.RESULT_OK) and the
                // response code is 0. For example, a result code of 0 with a response code of 0
                // still logs.
                if (resultCode != -1 || responseCode != 0) {
                    com.google.android.gms.internal.play_billing.n_2.e(
                        "ProxyBillingActivity",
                        "Alternative billing only dialog finished with resultCode " + resultCode +
                            " and billing's responseCode: " + responseCode
                    )
                }
                // The activity finishes on every path, whether or not anything was logged.
                activity.finish()
            }
            else -> {
                val map = o as Map<String, Boolean>
                val permissions = map.keys.toTypedArray()
                val results = ArrayList(map.values)
                val grantResults = IntArray(results.size)
                for (i in 0 until results.size) {
                    // Each flag becomes the platform code 0 (granted) or -1 (denied). For example,
                    // {CAMERA: true, MICROPHONE: false} gives [0, -1]. Keys and values are read
                    // from the same map, so their orders line up.
                    grantResults[i] = if (results[i]) 0 else -1
                }
                val manager = target as G_2
                // Results are matched to requests first in, first out: the oldest entry is taken
                // from w, so each result consumes one pending request.
                val info = manager.w.pollFirst() as D_2?
                if (info == null) {
                    Log.w("FragmentManager", "No permissions were requested for $this")
                } else {
                    val store = manager.c_4
                    val who = info.b
                    // The fragment is found by the who key saved with the request, and info.c is
                    // passed back as the request code.
                    val fragment = store.x(who)
                    if (fragment == null) {
                        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
                    } else {
                        fragment.onRequestPermissionsResult(info.c, permissions, grantResults)
                    }
                }
            }
        }
    }

    /**
     * Returns null when target.a is null instead of failing.
     */
    override fun h(): a0_2? {
        val core = (target as M5.d_2).a
        return if (core != null) core.d as E5.y_2 else null
    }

    /**
     * Each call builds a new N2.k_2 from the holder's d and f.
     */
    override fun i(): Any {
        val holder = target as B8.b_2
        return N2.k_2(holder.d as h4.h_2, holder.f as t4.e_2)
    }

    override fun j(): File {
        return (target as M5.d_2).a.c as File
    }

    override fun k(): File {
        return (target as M5.d_2).c
    }

    override fun l(): File {
        return (target as M5.d_2).b
    }

    /**
     * Forwards the bundle to target.a under the names clx and _ae.
     */
    override fun m(bundle: Bundle?) {
        (target as s5.c_2).a("clx", "_ae", bundle)
    }

    /**
     * Adds scope under key. A missing key stores scope alone, and an existing A_2 group receives
     * scope. A different single value is promoted to a new A_2 holding both, compared by identity.
     * Re-adding the identical single value leaves the entry unchanged.
     */
    fun add(key: Any?, scope: Any?) {
        val map = target as t.x_2
        val index = map.d(key)
        // a negative index marks a free slot at its complement
        val inserting = index < 0
        val previous: Any? = if (inserting) null else map.c[index]
        var value = scope
        if (previous != null) {
            if (previous is A_2) {
                previous.a(scope)
                value = previous
            } else if (previous !== scope) {
                val set = A_2()
                set.a(previous)
                set.a(scope)
                value = set
            } else {
                value = previous
            }
        }
        if (inserting) {
            // For example, an index of -6 gives slot 5, where the new key and value are written.
            val slot = index.inv()
            map.b[slot] = key
            map.c[slot] = value
        } else {
            map.c[index] = value
        }
    }

    /**
     * complete is ignored if the deferred already has a value, so only the first outcome counts.
     */
    fun completeWith(result: G5.a_2, items: List<*>) {
        val outcome = H2.i_2(result, items)
        (target as kotlinx.coroutines.CompletableDeferred<Any?>).complete(outcome)
    }

    /**
     * Returns true only when scope was present under key. With a group, scope is dropped through
     * j, and the key is deleted once g reports the group empty. A single value is deleted only
     * when it equals scope, using equals rather than identity.
     */
    fun remove(key: Any?, scope: Any?): Boolean {
        val map = target as t.x_2
        val value = map.e(key) ?: return false
        if (value is A_2) {
            val removed = value.j(scope)
            if (removed && value.g()) {
                map.g(key)
            }
            return removed
        }
        var removed = false
        if (value == scope) {
            map.g(key)
            removed = true
        }
        return removed
    }

    /**
     * Scans the map eight slots per 64-bit metadata group, visiting only full slots. It drops
     * scope from each value and deletes with h, in place, every entry left empty.
     */
    fun removeScope(scope: Any?) {
        val map = target as t.x_2
        val metadata = map.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var group = metadata[groupIndex]
                // skip groups without any full slot
                if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // The count is 8 for every group before lastIndex and 7 for the group at
                    // lastIndex. For example, with lastIndex 1, group 0 scans 8 slots and group 1
                    // scans 7.
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // The lowest byte of the shifted group describes the current slot; a value
                        // below 128 means its high bit is clear, which marks a full slot here.
                        if ((group and 0xffL) < 128L) {
                            // For example, group 2 and slot 3 give index 19 in the key and value
                            // arrays.
                            val index = (groupIndex shl 3) + slot
                            val key = map.b[index]
                            val value = map.c[index]
                            val emptied: Boolean
                            if (value is A_2) {
                                value.j(scope)
                                emptied = value.g()
                            } else {
                                emptied = value === scope
                            }
                            if (emptied) {
                                map.h(index)
                            }
                        }
                        group = group shr 8
                    }
                    // Only the group at lastIndex scans fewer than 8 slots, so finishing it ends
                    // the walk.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (groupIndex == lastIndex) {
                    return
                }
                groupIndex++
            }
        }
    }

    /**
     * Builds a message holding the transform block, a new completion handle ack, the store's
     * current state and the caller's coroutine context. It hands the message to store.h, then
     * returns ack.D(continuation), so the result is whatever completes ack.
     */
    fun updateData(transform: Na.e_2, continuation: k6.k_2): Any? {
        val block = H1.c_2(transform, null)
        val store = target as C_2
        val ack = Ya.m_2(true)
        ack.U(null)
        val state = store.f.getValue() as E1.D_2
        val context = continuation.c_4
        val message = E1.j(block, ack, state, context)
        store.h.j(message)
        return ack.D(continuation)
    }

    /**
     * Acts only when prefs.w accepts the current wall-clock time. It then sets the n flag and
     * starts a non-automatic session, but only if the process is in the foreground.
     */
    fun checkForegroundSession() {
        val scope = target as f1_2
        scope.p()
        val service = scope.c_4 as h0_2
        val prefs = service.j
        h0_2.d(prefs)
        if (prefs.w(System.currentTimeMillis())) {
            val prefs2 = service.j
            h0_2.d(prefs2)
            prefs2.n.a(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            // 100 is the foreground importance
            if (runningAppProcessInfo.importance == 100) {
                val logger = service.k
                h0_2.f(logger)
                logger.q.d("Detected application was in foreground")
                startSession(System.currentTimeMillis(), false)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return (target as Callable<*>).call()
    }

    /**
     * True only when service.c is null or empty and the logger's tag is loggable at level 3
     * (Log.DEBUG).
     */
    fun isDebugLoggingEnabled(): Boolean {
        val service = target as h0_2
        if (TextUtils.isEmpty(service.c)) {
            val logger = service.k
            h0_2.f(logger)
            if (Log.isLoggable(logger.A(), 3)) {
                return true
            }
        }
        return false
    }

    /**
     * The time goes into prefs.q before the n flag is checked. The flag may be set here when w
     * accepts timeMillis, or it may still be set from earlier; startSession clears it again.
     */
    fun resumeSession(timeMillis: Long, autoInitiated: Boolean) {
        val scope = target as f1_2
        scope.p()
        scope.s()
        val service = scope.c_4 as h0_2
        val prefs = service.j
        h0_2.d(prefs)
        if (prefs.w(timeMillis)) {
            val prefs2 = service.j
            h0_2.d(prefs2)
            prefs2.n.a(true)
            d4_2.b()
            if (service.i.x(null, z_2.j0)) {
                service.n().u()
            }
        }
        val prefs3 = service.j
        h0_2.d(prefs3)
        prefs3.q.b(timeMillis)
        val prefs4 = service.j
        h0_2.d(prefs4)
        if (prefs4.n.b()) {
            startSession(timeMillis, autoInitiated)
        }
    }

    /**
     * Records nothing unless service.b() is true.
     */
    fun startSession(j: Long, z: Boolean) {
        val scope = target as f1_2

        scope.p()
        val service = scope.c_4 as h0_2
        if (!service.b()) {
            return
        }

        run {
            val prefs = service.j
            h0_2.d(prefs)
            prefs.q.b(j)
        }

        val elapsedRealtime = SystemClock.elapsedRealtime()
        val logger = service.k
        h0_2.f(logger)
        logger.q.e(elapsedRealtime, "Session started, time")

        // The session id is the start time in whole seconds; for example, j = 12345678 ms gives
        // 12345.
        val jS = j / 1000L
        val recorder = service.r
        h0_2.e(recorder)
        recorder.E(j, jS, "auto", "_sid")

        run {
            val prefs2 = service.j
            h0_2.d(prefs2)
            prefs2.r.b(jS)
        }

        run {
            val prefs3 = service.j
            h0_2.d(prefs3)
            // Clearing n means a later resumeSession starts another session only after n is set
            // again.
            prefs3.n.a(false)

            val bundle = Bundle()
            bundle.putLong("_sid", jS)
            // _aib is added only when z is true and the a0 check passes.
            if (service.i.x(null, z_2.a0) && z) {
                bundle.putLong("_aib", 1L)
            }
            val recorder2 = service.r
            h0_2.e(recorder2)
            recorder2.w(j, bundle, "auto", "_s")
        }

        b3.c.b.j() as c3_2
        if (service.i.x(null, z_2.d0)) {
            val prefs4 = service.j
            h0_2.d(prefs4)
            val reason = prefs4.w.r()
            // The _ssr event is sent only when a stored reason exists and is non-empty.
            if (!TextUtils.isEmpty(reason)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", reason)

                val recorder3 = service.r
                h0_2.e(recorder3)
                recorder3.w(j, bundle2, "auto", "_ssr")
            }
        }
    }

    /**
     * The return is always a succeeded task with null. The settings outcome is delivered
     * separately through the completion source in controller.i.
     */
    @Throws(JSONException::class)
    override fun then(obj: Any?): Task<Any?> {
        val controller = target as C2.j
        val request = controller.b as J5.d_2
        val spiCall = controller.f as C5.z_2
        val url = spiCall.c
        var fileWriter: FileWriter? = null
        var settingsJson: JSONObject? = null
        try {
            val params = C5.z_2.e(request)
            val httpRequest = t4.e_2(params, url)
            val headers = httpRequest.f as HashMap<String, String>
            headers.put("User-Agent", "Crashlytics Android SDK/18.4.0")
            headers.put(
                "X-CRASHLYTICS-DEVELOPER-TOKEN",
                "YOUR_CRASHLYTICS_DEVELOPER_TOKEN"
            )
            C5.z_2.c(httpRequest, request)
            val str2 = "Requesting settings from $url"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str2, null)
            }
            val str_ = "Settings query params were: $params"
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", str_, null)
            }
            // An IOException from building or executing the request leaves settingsJson null, so
            // nothing is cached or published.
            settingsJson = spiCall.f(httpRequest.u())
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e)
            settingsJson = null
        }

        if (settingsJson != null) {
            val settings = (controller.c as A7.p_2).m(settingsJson)
            val expiresAtMs = settings.c
            val cacheIo = controller.e as A7.p_2
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // expires_at is added before writing so the cached copy carries its expiry. A
                // write failure is only logged, and the finally passes the writer, possibly still
                // null, to the close helper.
                settingsJson.put("expires_at", expiresAtMs)
                fileWriter = FileWriter(cacheIo.c as File)
                fileWriter.write(settingsJson.toString())
                fileWriter.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                C5.h_2.b(fileWriter, "Failed to close settings writer.")
            }
            C2.j.m("Loaded settings: ", settingsJson)
            val instanceId = request.f
            val editor = (controller.a as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            // The request's instance identifier is saved with apply, which writes asynchronously.
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (controller.h as AtomicReference<Any?>).set(settings)
            ((controller.i as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        return Tasks.forResult<Any?>(null)
    }
}
