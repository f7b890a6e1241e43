/*
 * Holds one shared flow of Unit with no replay and no buffer: a value reaches only the collectors
 * active when it is emitted, and an emit waits until they have all taken it.
 */
package app.signals;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * An app-wide signal without a value (app.startup.AwaitCoroutine emits on it); the splash loads
 * it before routing. With no collector an emit returns at once.
 */
public final class AppSignals {
    public static final MutableSharedFlow<Unit> signal = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    private AppSignals() {
    }
}
