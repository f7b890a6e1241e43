package app.dialogs

/** The Kotlin screens name the message dialog here; it is the one class in package dialogs. */
typealias MessageDialogFragment = dialogs.MessageDialogFragment
