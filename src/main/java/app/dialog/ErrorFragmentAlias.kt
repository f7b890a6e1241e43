package app.dialog

/** The Kotlin screens name the "could not open the file" sheet here; it is the one class dialogs.ErrorFragment. */
typealias ErrorFragment = dialogs.ErrorFragment
