/*
 * Emits values to a delegate collector, with each kind setting the rule: some kinds filter, kind 4
 * maps an Int to a Boolean, kind 8 flattens a nested Flow, and any other kind forwards a Triple's
 * first element.
 */
package app.alarm

import kotlin.Triple
import app.splash2.AdConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.NoWhenBranchMatchedException

// Filters or maps each value by `kind` before handing it to the delegate.
class SwitchingCollector(
    private val delegate: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value as Boolean) return
            // Kind 2 forwards only true values, and only while AdConfig.flag holds false.
            2  -> if (!(value as Boolean) || AdConfig.flag.get()) return
            3  -> if (!(value as Boolean)) return
            4  -> {
                val v = value as Int
                // For example, 3 is odd, so false is emitted, and 4 emits true.
                return delegate.emit((v and 1) != 1)
            }
            5  -> if ((value as String).length <= 0) return
            6  -> if ((value as Int) == 0) return
            7  -> if ((value as Int) != 1) return
            // Values from the nested flow go straight to the delegate, unfiltered.
            8  -> { collectFlow(value as Flow<Any?>); return }
            else -> return delegate.emit((value as Triple<*, *, *>).first as Any?)
        }
        return delegate.emit(value)
    }

    suspend fun collectFlow(flow: Flow<Any?>) {
        flow.collect(delegate)
    }
}
