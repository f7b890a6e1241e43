/*
 * Composable that fills its space and centers a gradient indicator driven by offset, with the
 * call-to-action text above it.
 */
package filelist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui2.AppUtils
import com.test.hftq.R

/** The purchase button's face (ScaledButtonContent): the moving highlight under the button's word. */
@Composable
fun ButtonLabel(offset: w.d_2) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Emitted before the Text in the same Box, so the text draws on top of it.
        AppUtils.GradientIndicator(offset, currentComposer, 0)
        Text(stringResource(R.string.billing_cta_text), color = colorResource(R.color.text_primary))
    }
}
