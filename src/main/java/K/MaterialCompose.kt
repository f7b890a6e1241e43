// Bridge helper: the material3 composables that Java cannot name (their JVM names are mangled), for the
// bridges K.g0_2 (Text) and K.b_2 (ButtonDefaults.buttonColors). It hands on to the real library.
@file:JvmName("MaterialCompose")

package K

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A packed TextUnit (as the compiled code passes it) back to a TextUnit. */
private fun textUnit(packed: Long): TextUnit {
    // The low 32 bits hold the float's raw bits, so Float.fromBits rebuilds the number exactly.
    val value = Float.fromBits(packed.toInt())
    // Bits 32 to 39 pick the unit: 1 gives sp, 2 gives em, and any other value gives Unspecified.
    // For example, 0x141600000 splits into unit 1 and bits 0x41600000, which is 14.0, so the
    // result is 14.sp.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A TextAlign, or a holder (Q0.f_2, textstyle.TextAlign, text.TextAlignment) of its int value (1 Left .. 6 End). */
private fun textAlign(value: Any?): TextAlign? = when (value) {
    // null stays null, which Text reads as no alignment; the three holder types unwrap to their
    // int and go through the int mapping below; any other type becomes null instead of failing.
    null -> null
    is TextAlign -> value
    is Q0.f_2 -> textAlign(value.a)
    is textstyle.TextAlign -> textAlign(value.value)
    is text.TextAlignment -> textAlign(value.value)
    else -> null
}

/**
 * Values outside 1 to 6, including 0, fall back to Unspecified; for example, 3 gives Center and 7
 * gives Unspecified.
 */
private fun textAlign(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/**
 * Only 2 to 5 pick a mode; 1 and every other value give Clip, so an unknown code clips instead of
 * throwing.
 */
private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/**
 * material3 Text(String, ...) with the parameters in the compiled order; colors and text units are
 * the packed longs, and defaults is Text's own defaults mask (bit n = parameter n left at its default).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontStyle: Any?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: Function1<*, *>?,
    style: TextStyle?,
    defaults: Int
) {
    // A set bit n means parameter n takes Text's default. For example, defaults 0b110 sets bits 1
    // and 2, so modifier and color use their defaults; bit 0, for text, is never read.
    fun d(bit: Int) = defaults and (1 shl bit) != 0
    // A null modifier or style also falls back to its default when its bit is clear, so Java
    // callers may pass null. Each color long is reread as a ULong with all 64 bits kept. A
    // fontStyle that is not a FontStyle throws at its cast.
    Text(
        text = text,
        modifier = if (d(1) || modifier == null) Modifier else modifier,
        color = if (d(2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (d(3)) TextUnit.Unspecified else textUnit(fontSize),
        fontStyle = if (d(4)) null else fontStyle as FontStyle?,
        fontWeight = if (d(5)) null else fontWeight,
        fontFamily = if (d(6)) null else fontFamily,
        letterSpacing = if (d(7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textDecoration = if (d(8)) null else textDecoration,
        textAlign = if (d(9)) null else textAlign(textAlign),
        lineHeight = if (d(10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (d(11)) TextOverflow.Clip else textOverflow(overflow),
        softWrap = if (d(12)) true else softWrap,
        maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
        minLines = if (d(14)) 1 else minLines,
        onTextLayout = if (d(15)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
        style = if (d(16) || style == null) LocalTextStyle.current else style
    )
}

/** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor); packed colors. */
@Composable
fun buttonColors(
    containerColor: Long,
    contentColor: Long,
    disabledContainerColor: Long,
    disabledContentColor: Long
): ButtonColors = ButtonDefaults.buttonColors(
    Color(containerColor.toULong()),
    Color(contentColor.toULong()),
    Color(disabledContainerColor.toULong()),
    Color(disabledContentColor.toULong())
)
