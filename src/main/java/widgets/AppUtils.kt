package widgets

import androidx.compose.runtime.Composer

/**
 * app.main.ui.ItemComposable's name for app.ui2.AppUtils (the app's widget holder): only the member it calls, handed
 * on to app.ui2.AppUtils.ColorAndroidView.
 */
object AppUtils {
    @JvmStatic
    fun ColorViewHost(color: Long, update: Na.c_2?, composer: Composer, changed: Int, defaults: Int) =
        app.ui2.AppUtils.ColorAndroidView(color, update, composer, changed, defaults)
}
