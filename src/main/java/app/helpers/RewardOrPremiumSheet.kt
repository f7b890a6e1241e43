/*
 * Lays out the sheet's body as one column: a feature line, a full-width premium button and an
 * outlined ad button, each handing its work to an action object bound to the sheet. Both buttons
 * share one scope remembered by this composable, so their running work is cancelled when the sheet
 * leaves composition.
 */
package app.helpers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.wrappers.BackgroundTaskAction
import app.splash2.SoundEffects
import com.test.hftq.R
import kotlinx.coroutines.launch

/**
 * The content of a ComposeBottomSheetFragment (ActivityActionContent kind 5), the sheet that offers
 * premium or a rewarded ad ("billing_or_reward"): the premium button opens BillingActivity and waits
 * for a plan (BackgroundTaskAction kind 1, DialogShowFlow); the ad button shows a rewarded ad
 * (SoundEffects) and closes the sheet once one is earned (DialogReadyFlow).
 */
@Composable
fun RewardOrPremiumSheet(dialog: ComposeBottomSheetFragment) {
    val scope = rememberCoroutineScope()
    // Null when the sheet is detached or hosted by an activity of another type. The premium action
    // then receives null, and the ad button skips its second launch.
    val activity = dialog.activity as? BaseActivity
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.billing_feature_1), color = colorResource(R.color.text_primary), fontSize = 16.sp)
        Spacer(Modifier.height(16.dp))
        Button(onClick = { BackgroundTaskAction(scope, activity, dialog, 1).invoke() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.billing_cta_text))
        }
        Spacer(Modifier.height(8.dp))
        OutlinedButton(
            onClick = {
                scope.launch { DialogReadyFlow(dialog).invoke(this) }
                if (activity != null) scope.launch { SoundEffects.awaitReady(activity) }
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("Watch an ad")
        }
    }
}
