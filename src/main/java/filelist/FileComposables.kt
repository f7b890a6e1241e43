/*
 * Publishes two composable lambdas as Java static fields, read from ComposeLambdas once when the
 * object is initialized, so callers share those same lambda objects.
 */
package filelist

import androidx.compose.runtime.Composer
import app.compose.wrappers.ComposeLambdas

/**
 * app.ui2.AppUtils's names for the shared icon lambdas of app.compose.wrappers.ComposeLambdas: actionIcon (the file
 * row's action icon) and backIcon (the title bar's back arrow).
 */
object FileComposables {
    @JvmField
    val actionIcon: Function2<Composer, Int, Any?> = ComposeLambdas.lambdaFirst

    @JvmField
    val backIcon: Function2<Composer, Int, Any?> = ComposeLambdas.lambdaSecond
}
