// Bridge: N.Y_2 is androidx.compose.runtime.MutableState (a type alias, so the runtime's own states flow
// through the Kotlin code that names it so).
package N

/**
 * Short name for a MutableState holding any nullable value.
 */
typealias Y_2 = androidx.compose.runtime.MutableState<Any?>
