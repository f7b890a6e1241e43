/*
 * Wraps another flow as a flow of values computed from it, with the computation chosen by a kind
 * number.
 */
package bb

import app.billing.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app's merged flow of a value derived from another flow (R8 named it bb.h_2).
 * kind 3 (BillingScreenKt.PlanCard): whether the selected plan type (upstream) is this plan's type
 * (arg, a Product).
 */
class h_2(upstream: Flow<*>, arg: Any?, kind: Int) : Flow<Any?> by derive(upstream, arg, kind)

private fun derive(upstream: Flow<*>, arg: Any?, kind: Int): Flow<Any?> = when (kind) {
    /**
     * Emits true when the selected plan type equals this product's type. arg must be a Product, or
     * the cast fails during collection. Any other kind throws while the object is being
     * constructed.
     */
    3 -> upstream.map { selected -> selected == (arg as Product).type }
    else -> throw IllegalStateException("bb.h_2 kind $kind")
}
