// Bridge: the K9.* names are the reader's own listener interfaces in app.printing; OfficeReaderActivity
// imports them under K9 (the first commit names them so).
package K9

/**
 * Aliases the two app.printing listener interfaces so code in K9 names them directly.
 */
typealias PageIndexListener = app.printing.PageIndexListener
typealias DarkModeListener = app.printing.DarkModeListener
