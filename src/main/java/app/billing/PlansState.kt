// The Kotlin code imports app.billing.getPlansState as a top-level function; the first commit has
// it as the Java static BillingScreenKt.getPlansState(). This hands on to it.
@file:JvmName("PlansState")

package app.billing

import kotlinx.coroutines.flow.Flow

/** BillingScreenKt.getPlansState(): the flow of the purchase state (true once ads are removed). */
@Suppress("UNCHECKED_CAST")
fun getPlansState(): Flow<Boolean> = BillingScreenKt.getPlansState() as Flow<Boolean>
