// Bridge: SliderValue is androidx.compose.ui.unit.Dp; it hands on to the real library (the first commit names it so).
package slider

/**
 * Alias only: SliderValue and Dp are the same type and can be used in place of each other
 * anywhere.
 */
typealias SliderValue = androidx.compose.ui.unit.Dp
