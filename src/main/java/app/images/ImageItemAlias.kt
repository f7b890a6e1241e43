package app.images

/** The first commit's name for the image-to-PDF item in ImagesToPdfJob, ImageListAdapter and ApplyCropTask; one class, app.model.ImageItem. */
typealias ImageItem = app.model.ImageItem
