/*
 * Holds two shared composable lambdas, each drawing one icon with no content description, so every
 * screen reuses the same instances.
 */
package app.compose.wrappers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.test.hftq.R

/**
 * The bodies of the two shared icon lambdas of ComposeLambdas (app.ui2.AppUtils's FileComposables): firstBody is the
 * file row's action icon (three dots: it opens the file's action sheet), secondBody the title bar's back arrow.
 */
object LambdaBodies {
    @JvmField
    val firstBody: @Composable () -> Unit = {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }

    /**
     * The arrow is an app drawable, not a Material icon.
     */
    @JvmField
    val secondBody: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_toolbar_arrow_back), contentDescription = null)
    }
}
