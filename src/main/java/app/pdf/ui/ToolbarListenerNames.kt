package app.pdf.ui

/** ReaderActionFunction's name (kind 2) for the reader as its toolbar's listener: ToolbarListener. */
typealias OnToolbarListener = ToolbarListener
