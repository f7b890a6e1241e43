// Bridge: runtime.GroupComposer is androidx.compose.runtime.Composer (a type alias, so the runtime's own
// Composer flows through the Kotlin code that names it so).
package runtime

/**
 * An alias, not a new type, so values pass both ways without any conversion.
 */
typealias GroupComposer = androidx.compose.runtime.Composer
