/*
 * Publishes a storage-access grant: notifyGranted logs it, emits Unit on a flow and starts a file
 * rescan through Ya.z_2.q with a new UpdateFilesCoroutine. The flow replays one value and drops
 * the oldest, so tryEmit always succeeds. A collector that subscribes later still sees a single
 * grant, however many were sent, and each call starts its own rescan.
 */
package events;

import app.docs.AppLog;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The storage-access grant as an in-process event. PermissionTransparentActivity (on start, on
 * return from a settings screen, and through the runtime request's callback, background.TaskRunnable
 * kind 6) calls notifyGranted() once access is granted, after it has set RESULT_OK and finished; a
 * screen that needs the files (the list, a scan) may collect granted to go on. The document index is
 * scanned again at once.
 */
public final class PermissionEvents {
    /** One Unit per grant; the newest is kept for a collector that is not yet running. */
    public static final MutableSharedFlow<Unit> granted = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    private PermissionEvents() {
    }

    public static void notifyGranted() {
        AppLog.log("PermissionEvents", "storage access granted");
        granted.tryEmit(Unit.INSTANCE);
        // The documents can be read now: the index scans storage again, as at the start (DocsStore.runSuspend).
        Ya.z_2.q(Ya.S_2.b, Ya.H_2.b, 0, new app.filescan.UpdateFilesCoroutine(2, null), 2);
    }
}
