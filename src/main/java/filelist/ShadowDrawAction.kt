/*
 * Builds one CanvasProgressLambda at construction and answers every g call by passing the argument
 * to it and returning its result.
 */
package filelist

import androidx.compose.runtime.MutableState
import app.compose.wrappers.CanvasProgressLambda

/**
 * The draw block of app.ui2.AppUtils.ShadowCanvas, as the Function1 that the composable keeps (Na.c_2): it hands on
 * to app.compose.wrappers.CanvasProgressLambda(fraction, sizeState, color), the arc of fraction * 360 degrees in color
 * inside the size held by sizeState.
 */
class ShadowDrawAction(fraction: Float, sizeState: MutableState<*>, color: Long) : Na.c_2 {
    /**
     * Created once, so fraction and color are fixed for this action's life.
     */
    private val action = CanvasProgressLambda(fraction, sizeState, color)

    override fun g(p1: Any?): Any? = action.invoke(p1)
}
