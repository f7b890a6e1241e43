package filelist

import androidx.compose.runtime.Composer
import app.ui2.AppUtils

/**
 * The content of app.ui2.AppUtils.AnimatedActionButton (a Button's RowScope content lambda, kept as Na.f_2): the
 * moving gradient highlight (AppUtils.GradientIndicator) at the animated offset.
 */
class ScaledButtonContent(private val offset: w.d_2) : Na.f_2 {
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppUtils.GradientIndicator(offset, composer, 0)
        }
        return Unit
    }
}
