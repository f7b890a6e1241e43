package app.imagetopdf

import app.filescan.DocsStore
import com.test.hftq.tools.imagetopdf.ITPSelectActivity
import kotlinx.coroutines.flow.collectLatest

class SelectActivityLoader(private val activity: ITPSelectActivity) {

    suspend fun load() {
        // collectLatest cancels the running continuation whenever DocsStore posts a newer update.
        DocsStore.updates.collectLatest(CheckStoragePermissionContinuation(activity))
    }

}
