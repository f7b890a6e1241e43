package app.alarm

import kotlin.Triple
import E1.D_2
import E1.E_2
import E1.a_2
import E1.f_2
import E1.g_2
import app.splash2.AdConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.NoWhenBranchMatchedException

// Filters or maps each value by `kind` before handing it to the delegate.
class SwitchingCollector(
    private val delegate: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * A value of the wrong type for its kind throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value as Boolean) return
            1 -> {
                val cs = value as D_2
                // g_2, f_2 and E_2 end collection with an exception; only a_2 is unwrapped and
                // forwarded.
                if (cs is g_2) throw cs.a
                if (cs is f_2) throw cs.a
                if (cs !is a_2) {
                    if (cs is E_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                return delegate.emit((cs as a_2).a)
            }
            // Forwards true only while AdConfig.flag is unset.
            2  -> if (!(value as Boolean) || AdConfig.flag.get()) return
            3  -> if (!(value as Boolean)) return
            4  -> {
                val v = value as Int
                // Emits true for even values: 6 gives true, 7 gives false.
                return delegate.emit((v and 1) != 1)
            }
            5  -> if ((value as String).length <= 0) return
            6  -> if ((value as Int) == 0) return
            7  -> if ((value as Int) != 1) return
            // Forwards the inner flow's values, never the flow itself.
            8  -> { collectFlow(value as Flow<Any?>); return }
            else -> return delegate.emit((value as Triple<*, *, *>).first as Any?)
        }
        return delegate.emit(value)
    }

    private suspend fun collectFlow(flow: Flow<Any?>) {
        flow.collect(delegate)
    }
}
