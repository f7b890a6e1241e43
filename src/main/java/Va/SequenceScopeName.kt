// Bridge: Va.h_2 is kotlin.sequences.SequenceScope (the receiver of iterator { } / sequence { }
// blocks); it hands on to the real library (the first commit names it so).
package Va

/**
 * Fixing the element type to Any? lets yield take a value of any type.
 */
typealias h_2 = SequenceScope<Any?>
