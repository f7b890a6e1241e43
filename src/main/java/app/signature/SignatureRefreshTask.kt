package app.signature

import app.ads.coroutines.FlowStepDispatcher
import app.helpers.BaseActivity
import kotlinx.coroutines.Dispatchers

internal suspend fun SignatureRefreshTask(activity: SignatureDialogFragment) {
    // Each emitted signature list is handed to SignatureSaveCoroutine on the main thread.
    DocumentSource.signatures.collect(
        FlowStepDispatcher(
            dispatcher = Dispatchers.Main,
            coroutine = SignatureSaveCoroutine(activity = activity)
        )
    )
    (activity.requireActivity() as? BaseActivity)?.let { baseActivity ->
        BaseActivity.scheduleResumeAction(baseActivity)
    }
}
