package app.docs

import android.graphics.RectF
import android.net.Uri
import app.model.ImageItem

/** ImagesToPdfJob's names for ImageItem's members: the picked image as (path, Uri). */
@Suppress("UNCHECKED_CAST")
internal val ImageItem.imageSource: Pair<String?, Uri?>
    get() = entry as Pair<String?, Uri?>

/** The relative crop rectangle (CropTransformation's argument). */
internal val ImageItem.isAutoCrop: RectF
    get() = cropRect

/** The rotation in degrees. */
internal val ImageItem.degree: Float
    get() = angle
