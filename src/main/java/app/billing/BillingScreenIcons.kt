@file:JvmName("BillingScreenIcons")

package app.billing

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.test.hftq.R

/** The content of the billing screen's close button (a TextButton's RowScope content): the close icon (BillingScreenSingletons holds it). */
@JvmField
val closeIcon: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
    Icon(painterResource(R.drawable.ic_baseline_close_24), contentDescription = stringResource(R.string.close))
}
