// Bridge: y0.q0_2 is androidx.compose.runtime.Applier (any node type); it hands on to the real library (the first commit names it so).
package y0

/**
 * The star projection lets an applier of any node type fit.
 */
typealias q0_2 = androidx.compose.runtime.Applier<*>
