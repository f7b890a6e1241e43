@file:JvmName("ThumbnailSetting")

package app.docs

import android.widget.ImageView
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * updateFileRecord's setThumbnail(file, imageView, fileType), run on Main: the block that
 * ThumbnailSetter is (the icon of fileType goes on imageView if the view is still tagged with the
 * file's path).
 */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.setThumbnail(file: File, imageView: ImageView, fileType: Int) {
    (ThumbnailSetter(file, imageView, fileType, null) as suspend CoroutineScope.() -> Any?).invoke(this)
}
