package app.collections.persistent

/**
 * The page thumbnails' Glide model, as the thumbnail strip names it: the one page model class
 * [app.pages.PageMode] (ThumbnailAdapter's lazy array is built of PageMode objects, one per page).
 */
typealias ThumbnailUrl = app.pages.PageMode
