package app.split

/** The split tasks name the page model in their own package; it is the one class app.pages.PageMode. */
typealias PageItem = app.pages.PageMode
