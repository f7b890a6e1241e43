/*
 * Names the runtime's Set view over a ScatterSet of nullable elements; the suppressions allow
 * naming that internal class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Bridge: P.f_2 is Compose runtime's ScatterSetWrapper (the Set view of an androidx.collection
// ScatterSet); it hands on to the real library (the first commit names it so).
package P

typealias f_2 = androidx.compose.runtime.collection.ScatterSetWrapper<Any?>
