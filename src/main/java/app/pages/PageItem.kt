package app.pages

/** The Kotlin code's name for a page model; it is the one class [PageMode]. */
typealias PageItem = PageMode
