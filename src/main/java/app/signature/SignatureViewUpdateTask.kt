/*
 * Keeps the signature dialog's list in step with the shared signature flow. Each emitted list goes
 * to SignatureListUpdateCoroutine on the main dispatcher, along with the group, RecyclerView and
 * adapter it updates. The resume action on the host BaseActivity is scheduled only after collect
 * returns normally.
 */
package app.signature

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.ads.coroutines.FlowStepDispatcher
import app.helpers.BaseActivity
import kotlinx.coroutines.Dispatchers
import Ha.javaAction

internal suspend fun SignatureViewUpdateTask(
    activity: SignatureDialogFragment2,
    group: Group,
    view: RecyclerView,
    adapter: SignatureAdapter
) {
    DocumentSource.signatures.collect(
        FlowStepDispatcher(
            dispatcher = Dispatchers.Main,
            coroutine = javaAction<Any?>(SignatureListUpdateCoroutine(activity,
                group,
                view,
                adapter,
                null)
            )
        )
    )
    (activity.requireActivity() as? BaseActivity)?.let { baseActivity ->
        BaseActivity.scheduleResumeAction(baseActivity)
    }
}
