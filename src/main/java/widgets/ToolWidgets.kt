/*
 * Exposes three app.ui2.AppUtils composables to Java as static methods under shorter names and
 * forwards every argument unchanged. footer keeps PrimaryAndroidView's order of changed before
 * composer, the reverse of the other two.
 */
package widgets

import androidx.compose.runtime.Composer

/**
 * CompressionLevelComposables's names for the app's widgets of app.ui2.AppUtils: titleBar (TitleBar, the bar with
 * the back button and a title), fileCard (FileRowCard, the card of a (File, FileRecord) pair) and footer
 * (PrimaryAndroidView, the banner ad at the bottom).
 */
object ToolWidgets {
    @JvmStatic
    fun titleBar(titleRes: Int, composer: Composer, changed: Int) = app.ui2.AppUtils.TitleBar(titleRes, composer, changed)

    @JvmStatic
    fun fileCard(pair: kotlin.Pair<*, *>, composer: Composer, changed: Int) =
        app.ui2.AppUtils.FileRowCard(pair, composer, changed)

    @JvmStatic
    fun footer(changed: Int, composer: Composer) = app.ui2.AppUtils.PrimaryAndroidView(changed, composer)
}
