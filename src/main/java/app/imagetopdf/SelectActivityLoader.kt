package app.imagetopdf

import app.filescan.DocsStore
import com.test.hftq.tools.imagetopdf.ITPSelectActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import Ha.javaAction

class SelectActivityLoader(private val activity: ITPSelectActivity) {

    suspend fun load() {
        // collectLatest cancels the running continuation whenever DocsStore posts a newer update.
        DocsStore.updates.collectLatest(javaAction<Any?>(CheckStoragePermissionContinuation(activity, null)))
    }

}

// The block Java launches as SelectActivityLoader: it runs the suspend function above.
fun selectActivityLoader(activity: ITPSelectActivity): suspend CoroutineScope.() -> Unit = { SelectActivityLoader(activity).load() }
