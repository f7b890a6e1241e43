/*
 * Collects the shared signature flow and hands each emitted list to SignatureSaveCoroutine on the
 * main dispatcher through FlowStepDispatcher. The resume action is scheduled only if collect
 * returns normally.
 */
package app.signature

import app.ads.coroutines.FlowStepDispatcher
import app.helpers.BaseActivity
import kotlinx.coroutines.Dispatchers
import Ha.javaAction

internal suspend fun SignatureRefreshTask(activity: SignatureDialogFragment) {
    DocumentSource.signatures.collect(
        FlowStepDispatcher(
            dispatcher = Dispatchers.Main,
            coroutine = javaAction<Any?>(SignatureSaveCoroutine(activity, null))
        )
    )
    (activity.requireActivity() as? BaseActivity)?.let { baseActivity ->
        BaseActivity.scheduleResumeAction(baseActivity)
    }
}
