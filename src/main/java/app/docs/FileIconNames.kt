package app.docs

import java.io.File

/** The file's list icon as the widget and the notifier call it: [resolveIconRes] of this file. */
suspend fun File.resolveIconRes(): Int = resolveIconRes(this)
