package app.textinput

/** ClickDispatcher's name for the "could not open the file" sheet; it is the one class dialogs.ErrorFragment. */
typealias ErrorFragment = dialogs.ErrorFragment
