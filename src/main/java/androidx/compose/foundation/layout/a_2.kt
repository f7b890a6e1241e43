// Bridge: androidx.compose.foundation.layout.a_2 is androidx.compose.foundation.layout.PaddingKt; it hands on to the real library (the first commit names it so).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each function takes the receiver Modifier first and turns plain Float values into dp before
 * calling padding. In g and h a set mask bit replaces that side with 0.dp, the library's own
 * default, and the passed value is then not read. For example, h(m, 4f, 8f, 4f, 8f, 10) has bit
 * values 2 and 8 set, giving start 4.dp, top 0.dp, end 4.dp and bottom 0.dp. Likewise, g(m, 16f,
 * 8f, 1) pads only vertically, by 8.dp.
 */
object a_2 {
    /** padding(all.dp) */
    @JvmStatic
    fun e(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal.dp, vertical.dp) */
    @JvmStatic
    fun f(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(horizontal, vertical) with the defaults mask of padding$default: bit 0 horizontal, bit 1 vertical. */
    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp
        )

    /** padding(start, top, end, bottom) with the defaults mask of padding$default (bits 0..3). */
    @JvmStatic
    fun h(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp
        )
}
