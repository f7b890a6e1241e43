package app.holders

/** MixedItemAdapter's name for the holder of a single image view; it is app.imagetopdf.ImageViewHolder. */
typealias ImageViewHolder = app.imagetopdf.ImageViewHolder
