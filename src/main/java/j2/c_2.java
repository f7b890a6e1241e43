// Bridge: j2.c_2 is androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder, the holder of the one
// FrameworkSQLiteDatabase wrapper per open SQLiteDatabase (the first commit names it so). The real
// holder is package-private in sqlite-framework, so it cannot be named from here: this class holds
// the real library's FrameworkSQLiteDatabase in its place (field a is the holder's db).
package j2;

/**
 * Mutable holder: a is public and non-final, so everyone sharing this c_2 sees a wrapper stored
 * into it later.
 */
public final class c_2 {
    /** The wrapper held for the database (DBRefHolder.db); null until one is made. */
    public androidx.sqlite.db.framework.FrameworkSQLiteDatabase a;

    /**
     * db may be null, in which case a stays null until a wrapper is stored.
     */
    public c_2(androidx.sqlite.db.framework.FrameworkSQLiteDatabase db) {
        this.a = db;
    }
}
