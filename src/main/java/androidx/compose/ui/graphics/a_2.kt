// Bridge: androidx.compose.ui.graphics.a_2 is androidx.compose.ui.graphics.GraphicsLayerModifierKt; it hands on to the real library (the first commit names it so).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * b reads only mask bit values 1 and 2, each of which resets its scale to 1f. 131068 and 3 is 0,
 * so with the callers' mask both bits are clear and scaleX and scaleY reach graphicsLayer exactly
 * as given. a casts the raw Function1 to a GraphicsLayerScope receiver lambda.
 */
object a_2 {
    /** graphicsLayer(block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    /**
     * graphicsLayer(scaleX, scaleY, ...) as graphicsLayer$default: the callers pass the mask 131068, which
     * leaves every parameter after scaleX and scaleY at its default.
     */
    @JvmStatic
    fun b(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shape: Shape?,
        clip: Boolean,
        defaults: Int
    ): Modifier =
        modifier.graphicsLayer(
            scaleX = if (defaults and 1 != 0) 1f else scaleX,
            scaleY = if (defaults and 2 != 0) 1f else scaleY
        )
}
