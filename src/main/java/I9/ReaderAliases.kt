// Bridge: the I9.* names are the office reader's own classes in app.reader; OfficeReaderActivity imports
// them under I9 (the first commit names them so).
package I9

/**
 * Each alias is the same type as its app.reader class, so no conversion is needed between the two
 * names.
 */
typealias OfficeController = app.reader.OfficeController
typealias OfficeToolbarClickListener = app.reader.OfficeToolbarClickListener
typealias SearchTextWatcher = app.reader.SearchTextWatcher
typealias OfficeLayoutUpdateRunnable = app.reader.OfficeLayoutUpdateRunnable
/**
 * Being internal, this alias can only be used inside its own module.
 */
internal typealias ViewLookup = app.reader.ViewLookup
