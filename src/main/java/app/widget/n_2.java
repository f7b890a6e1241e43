// Bridge: app.widget.n_2 is androidx.room.RoomDatabase; it hands on to the real library (the first commit names it so).
package app.widget;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Turns Room's hook methods into the abstract methods d, e, f, h and i, so a subclass implements
 * those while Room still calls its usual names. Each override below only forwards the call.
 */
public abstract class n_2 extends RoomDatabase {

    /** createInvalidationTracker */
    public abstract InvalidationTracker d();

    /** createOpenHelper */
    public abstract SupportSQLiteOpenHelper e(DatabaseConfiguration configuration);

    /** getAutoMigrations */
    public abstract List f(LinkedHashMap autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs */
    public abstract Set h();

    /** getRequiredTypeConverters */
    public abstract Map i();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return e(configuration);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // f takes a LinkedHashMap. A map that already is one is passed as the same object, so
        // changes f makes are visible to the caller. Any other map is copied into a new
        // LinkedHashMap in its own iteration order.
        return f(autoMigrationSpecs instanceof LinkedHashMap ? (LinkedHashMap) autoMigrationSpecs : new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set getRequiredAutoMigrationSpecs() {
        return h();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Map getRequiredTypeConverters() {
        return i();
    }

    /** Not kept in the first commit (nothing calls it); Room's generated form clears every table. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }
}
