/*
 * Logs each analytics event, then offers it as a Pair of name and parameters on a shared flow with
 * no replay and 64 buffered slots, dropping the oldest when full. tryEmit therefore always
 * succeeds without suspending. Events posted while no one collects are lost, and a collector that
 * falls more than 64 behind loses the oldest.
 */
package events;

import android.os.Bundle;

import app.docs.AppLog;

import kotlin.Pair;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The app's analytics events in process: each event (name, parameters) is written to the log and
 * offered on flow, where a collector (such as the Firebase Analytics stand-in) may pick it up.
 * The splash reads flow first, so the hub exists before any screen posts.
 */
public final class EventHub {
    /** Events as Pair(name, Bundle or null); the newest 64 are kept for a slow collector. */
    public static final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    private EventHub() {
    }

    @SuppressWarnings("unchecked")
    public static void post(String name, Bundle params) {
        AppLog.log("EventHub", params == null ? name : name + " " + params);
        flow.tryEmit(new Pair(name, params));
    }
}
