/*
 * Checks whether the app has storage access and emits the answer to the view model's
 * hasPermission, so anything watching that flow can react.
 */
package app.list

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import com.test.hftq.list.ListActivity

class StoragePermissionCheck2(private val activity: ListActivity)
{
        suspend operator fun invoke()
        {
            val vm = activity.viewModel.value

            // On Android 11 (API R) and later, only all-files access counts. Earlier versions
            // check the runtime WRITE_EXTERNAL_STORAGE permission.
            val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            {
                Environment.isExternalStorageManager()
            }
            else
            {
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            }

            // The result is emitted on every run, even when it has not changed.
            vm.hasPermission.emit(granted)
        }
}

// The block Java launches on each resume of the list screen (ListLifecycleObserver) as
// OfficePageHolder: it runs the check above.
fun storagePermissionCheck(activity: ListActivity): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { StoragePermissionCheck2(activity)() }
