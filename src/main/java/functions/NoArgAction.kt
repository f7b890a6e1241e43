// Bridge: functions.NoArgAction is kotlin.jvm.functions.Function0 (a click action); it hands on to the real library (the
// first commit names it so).
package functions

/**
 * Any no-argument lambda fits, whatever it returns, since the result type is Any?.
 */
typealias NoArgAction = () -> Any?
