/*
 * Supplies the schema callbacks RoomOpenHelper drives for the files database. createAllTables
 * builds the table and the master row, and onValidateSchema compares the table on disk with the
 * expected columns. onOpen passes the opened database to FilesDatabase_Impl. CREATE_FILES, the
 * validated columns and ObjectHolder's statements must name the same ten columns.
 */
package filesdao;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.test.hftq.database.FilesDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The open helper's delegate of FilesDatabase (what Room generates inside FilesDatabase_Impl;
 * written by hand because no annotation processor runs). Version 1 (FilesDatabase_Impl lists no
 * migrations); the table `files` holds FileRecord's fields with the path as primary key, and the
 * identity hash is the one FilesDatabase_Impl passes to RoomOpenHelper.
 */
public final class FilesDatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * Every column is NOT NULL and path is the only key, so a record with a null field cannot be
     * stored and two rows can never share a path.
     */
    public static final String CREATE_FILES = "CREATE TABLE IF NOT EXISTS `files` (`path` TEXT NOT NULL, `scannedTime` INTEGER NOT NULL, `lastReadTime` INTEGER NOT NULL, `lastReadPage` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `status` INTEGER NOT NULL, `length` INTEGER NOT NULL, `lastEditTime` INTEGER NOT NULL, `fileInfo` TEXT NOT NULL, PRIMARY KEY(`path`))";

    public final FilesDatabase_Impl database;

    public FilesDatabaseCallback(FilesDatabase_Impl database) {
        // The version that RoomOpenHelper compares with the file's own to choose between creating
        // and upgrading it.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_FILES);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row. Its hash must equal the one
        // FilesDatabase_Impl gives RoomOpenHelper, which checks the stored hash on open and
        // refuses a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c45898dccfb8e1bf7c924dbdfdb67a9')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `files`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // RoomDatabase keeps the opened database and starts its invalidation tracker here, which
        // observeFiles() relies on.
        database.onOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * TableInfo.read reads the live table's columns, keys and indices, and equals compares them
     * all with the expected ones. A column added to CREATE_FILES but not below therefore makes the
     * result invalid, and the message shows both lists.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(10);
        // The fourth argument is the column's place in the primary key: 1 for path, the only key
        // column, and 0 for every column outside it.
        columns.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("scannedTime", new TableInfo.Column("scannedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastReadTime", new TableInfo.Column("lastReadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastReadPage", new TableInfo.Column("lastReadPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastEditTime", new TableInfo.Column("lastEditTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fileInfo", new TableInfo.Column("fileInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the table declares no foreign keys or indices; adding either
        // to the table means listing it here too.
        TableInfo expected = new TableInfo("files", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo existing = TableInfo.read(db, "files");
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "files(com.test.hftq.bean.FileRecord).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
