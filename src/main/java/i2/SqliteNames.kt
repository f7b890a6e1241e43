// Bridge: i2.a_2 is androidx.sqlite's SupportSQLiteOpenHelper.Factory (create under its R8 name c) and
// i2.b_2 its SupportSQLiteOpenHelper; they hand on to the real library (the first commit names them
// so): the implementers ARE the library's factories.
package i2

import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * An alias, not a wrapper: a b_2 is the library's open helper object itself.
 */
typealias b_2 = SupportSQLiteOpenHelper

interface a_2 : SupportSQLiteOpenHelper.Factory {
    /** create(configuration). */
    fun c(configuration: SupportSQLiteOpenHelper.Configuration): b_2

    /**
     * The library only ever calls create. Forwarding it to c is what makes an implementer's c run
     * when the library asks for a helper.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper = c(configuration)
}
