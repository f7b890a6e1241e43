// Bridge: N.j is androidx.compose.runtime.ComposeNodeLifecycleCallback; it hands on to the real library (the first commit names it so).
package N

/**
 * Short name for Compose's ComposeNodeLifecycleCallback interface.
 */
typealias j = androidx.compose.runtime.ComposeNodeLifecycleCallback
