/*
 * Reads and writes the files table for FilesDatabase_Impl. insertRecords and deleteRecords each
 * run their adapter inside one blocking transaction. observeFiles returns a flow that reads every
 * row when collected and again whenever Room's invalidation tracker reports a change to files. The
 * two adapters are built once here and reused, and each binds a record's fields by position into
 * its statement.
 */
package filesdao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.test.hftq.bean.FileRecord;
import com.test.hftq.database.FilesDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * The DAO of the table `files` (what Room generates as the DAO's _Impl). The first commit merged it
 * into the grab-bag app.holder.ObjectHolder (its kind 0: the constructor taking FilesDatabase_Impl,
 * insertRecords, deleteRecords, observeFiles), which can't be compiled; it stands here under the
 * same simple name so that its users change only their import. Written by hand because no
 * annotation processor runs: the statements follow FileRecord's fields, the primary key is the path.
 */
public final class ObjectHolder {
    public final FilesDatabase_Impl database;
    public final EntityInsertionAdapter<FileRecord> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<FileRecord> deleteAdapter;

    public ObjectHolder(FilesDatabase_Impl filesDatabase) {
        this.database = filesDatabase;
        // A record saved again (DocsStore.saveRecord) replaces the row of its path.
        this.insertAdapter = new EntityInsertionAdapter<FileRecord>(filesDatabase) {
            @Override
            protected String createQuery() {
                // The column order here fixes the bind positions below: position n receives the
                // nth listed column.
                return "INSERT OR REPLACE INTO `files` (`path`,`scannedTime`,`lastReadTime`,`lastReadPage`,`favorite`,`finished`,`status`,`length`,`lastEditTime`,`fileInfo`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FileRecord record) {
                statement.bindString(1, record.getPath());
                statement.bindLong(2, record.getScannedTime());
                statement.bindLong(3, record.getLastReadTime());
                statement.bindLong(4, record.getLastReadPage());
                // Booleans are stored as 1 or 0 and read back as any value other than 0, so true
                // and false round-trip.
                statement.bindLong(5, record.getFavorite() ? 1 : 0);
                statement.bindLong(6, record.getFinished() ? 1 : 0);
                statement.bindLong(7, record.getStatus());
                statement.bindLong(8, record.getLength());
                statement.bindLong(9, record.getLastEditTime());
                statement.bindString(10, record.getFileInfo());
            }
        };
        // Deleting looks only at path, so any record carrying a stored path removes that row
        // whatever its other fields; a path with no row deletes nothing.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<FileRecord>(filesDatabase) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `files` WHERE `path` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FileRecord record) {
                statement.bindString(1, record.getPath());
            }
        };
    }

    /** All records in one transaction. It must not run on the main thread. */
    public final void insertRecords(FileRecord... fileRecords) {
        // Room's check that this call is not running inside a suspending transaction's context.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // so either all records are saved or none. An empty call commits an empty transaction.
        try {
            insertAdapter.insert(fileRecords);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Deletes the rows with the records' paths, in one transaction. */
    public final void deleteRecords(FileRecord... fileRecords) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // The same all-or-nothing transaction as insertRecords.
        try {
            deleteAdapter.handleMultiple(fileRecords);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Every row of `files`, read again each time the table changes. */
    public final Flow<List<FileRecord>> observeFiles() {
        // One pooled statement with no arguments, reused by every run of the query below for the
        // life of the flow.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM files", 0);
        // false keeps the query out of a transaction. The table list tells the invalidation
        // tracker which changes rerun the callable, and each emission carries the fresh list.
        return CoroutinesRoom.createFlow(database, false, new String[]{"files"}, new Callable<List<FileRecord>>() {
            @Override
            public List<FileRecord> call() {
                // No cancellation signal, and no copying of the cursor into memory first.
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Columns are looked up by name, so the order SELECT * returns doesn't matter;
                    // a missing column throws instead of reading the wrong one.
                    int path = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int scannedTime = CursorUtil.getColumnIndexOrThrow(cursor, "scannedTime");
                    int lastReadTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastReadTime");
                    int lastReadPage = CursorUtil.getColumnIndexOrThrow(cursor, "lastReadPage");
                    int favorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    int finished = CursorUtil.getColumnIndexOrThrow(cursor, "finished");
                    int status = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int length = CursorUtil.getColumnIndexOrThrow(cursor, "length");
                    int lastEditTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastEditTime");
                    int fileInfo = CursorUtil.getColumnIndexOrThrow(cursor, "fileInfo");
                    // Sized to the row count; an empty table gives an empty list.
                    List<FileRecord> records = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row becomes one FileRecord, with its columns passed in the
                        // constructor's order.
                        records.add(new FileRecord(cursor.getString(path), cursor.getLong(scannedTime),
                                cursor.getLong(lastReadTime), cursor.getInt(lastReadPage),
                                cursor.getInt(favorite) != 0, cursor.getInt(finished) != 0,
                                cursor.getInt(status), cursor.getLong(length), cursor.getLong(lastEditTime),
                                cursor.getString(fileInfo)));
                    }
                    return records;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Hands the statement back to Room's pool only once the callable itself is
                // garbage-collected, since every re-query of the flow still needs it.
                statement.release();
            }
        });
    }
}
