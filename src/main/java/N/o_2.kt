// Bridge: N.o_2 is androidx.compose.runtime.Composer (a type alias, so the runtime's own Composer flows
// through the Kotlin code that names it so).
package N

/**
 * Short name for the Compose runtime Composer, the same type under another name.
 */
typealias o_2 = androidx.compose.runtime.Composer
