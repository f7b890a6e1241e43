@file:JvmName("b_2")
@file:JvmMultifileClass

package o5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.test.hftq.R

/** The billing screen's purchase button ("Continue"); a click runs onClick. */
@Composable
fun b(modifier: Modifier, onClick: Na.a_2) {
    Button(onClick = { onClick.b() }, modifier = modifier.fillMaxWidth()) {
        Text(stringResource(R.string.billing_cta_text))
    }
}
