// Bridge: j2.b_2 is androidx.sqlite.db.SupportSQLiteDatabase; it hands on to the real library (the first commit names
// it so). Its members as app.ui2.AppUtils calls them (l query, e execSQL) are in app/ui2/LibraryBridges.kt.
package j2

/**
 * An alias, so a b_2 is the library's database object itself, with no wrapper.
 */
typealias b_2 = androidx.sqlite.db.SupportSQLiteDatabase
