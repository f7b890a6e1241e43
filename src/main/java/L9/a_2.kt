/*
 * Acts as a function of no arguments that builds a value chosen by the integer kind. Each call
 * makes a new value. Any kind other than 28 throws IllegalStateException with the kind in its
 * message.
 */
package L9

import app.docs.AppFlags
import kotlinx.coroutines.flow.filter

/**
 * The app's merged value factory (R8 named it L9.a_2); each kind makes one lazily built value.
 * kind 28 (BillingScreenKt.plansState): the plans state, a flow that emits true once the user has
 * removed ads (AppFlags.stateFlow turns true), and nothing before.
 */
class a_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        28 -> AppFlags.stateFlow.filter { it == true }
        else -> throw IllegalStateException("L9.a_2 kind $kind")
    }
}
