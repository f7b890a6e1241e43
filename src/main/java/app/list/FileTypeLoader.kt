package app.list

import com.test.hftq.list.ListActivity
import kotlinx.coroutines.CoroutineScope

class FileTypeLoader(private val activity: ListActivity)
{
        suspend operator fun invoke(scope: CoroutineScope)
        {
            // Only the view model instance is needed here, so the lazy holder is read once.
            val vm = activity.viewModel.value
            // A launch without the extra falls back to type 0.
            val type = activity.intent.getIntExtra("KEY_FILE_TYPE", 0)
            // Sending the type here starts a list rebuild through ListItemCollector in mode 0.
            vm.progress.emit(type)
        }
}

// The block Java launches as FileTypeLoader: it runs the suspend function above.
fun fileTypeLoader(activity: ListActivity): suspend CoroutineScope.() -> Unit = { FileTypeLoader(activity)(this) }
