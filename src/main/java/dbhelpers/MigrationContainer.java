/*
 * Creates the Room database for files.db lazily and keeps it in FilesDatabase.instance, so callers
 * of getInstance share one object.
 */
package dbhelpers;

import android.content.Context;

import androidx.room.Room;

import com.test.hftq.database.FilesDatabase;

/**
 * FilesDatabase's companion (FilesDatabase.migrations, built once as new MigrationContainer(6)):
 * the one way to the database, FilesDatabase.migrations.getInstance(context).getFilesDao().
 * The first commit numbers its companion objects; 6 is the only kind it builds.
 */
public final class MigrationContainer {
    /** The database file in the app's databases folder. */
    public static final String DATABASE_NAME = "files.db";

    public final int kind;

    public MigrationContainer(int kind) {
        this.kind = kind;
    }

    /** Builds the database once (kept in FilesDatabase.instance) with the application context. */
    public final FilesDatabase getInstance(Context context) {
        // Fast path: once the field is set, callers return here without taking the lock.
        FilesDatabase database = FilesDatabase.instance;
        if (database != null) {
            return database;
        }
        synchronized (this) {
            // Checked again under the lock, since another thread may have built it after the first
            // read; without this check two databases could be built.
            if (FilesDatabase.instance == null) {
                // The application context keeps the long-lived database from holding an activity.
                FilesDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), FilesDatabase.class, DATABASE_NAME).build();
            }
            return FilesDatabase.instance;
        }
    }
}
