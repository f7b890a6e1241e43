// Bridge: Wa.X is kotlin.text's CharSequence.contains (Wa is R8's kotlin.text package); it hands on to the real library
// (the first commit names it so).
@file:JvmName("TextFunctions")

package Wa

/** text.contains(other, ignoreCase) */
fun X(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
