// Bridge: androidx.compose.foundation.layout.c_2 is androidx.compose.foundation.layout.SizeKt; it hands on to the real library (the first commit names it so).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The three fields are built once, when the object is first loaded, and every caller shares them.
 * Chaining onto a Modifier makes a new one, so callers do not affect each other. Float arguments
 * are converted with dp, so a(m, 48f, 24f) gives size(48.dp, 24.dp). h takes no receiver and
 * starts a fresh chain, while g and i extend the modifier passed in and let the content measure at
 * its own size.
 */
object c_2 {
    /** Modifier.fillMaxWidth() */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxHeight() */
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    /** Modifier.fillMaxSize() */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** size(width.dp, height.dp) */
    @JvmStatic
    fun a(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** height(height.dp) */
    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size(size.dp) */
    @JvmStatic
    fun d(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width(width.dp) */
    @JvmStatic
    fun f(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** wrapContentHeight() */
    @JvmStatic
    fun g(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** Modifier.wrapContentSize() */
    @JvmStatic
    fun h(): Modifier = Modifier.wrapContentSize()

    /** wrapContentWidth() */
    @JvmStatic
    fun i(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}
