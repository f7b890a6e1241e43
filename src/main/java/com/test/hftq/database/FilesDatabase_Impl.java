/*
 * A Room-based implementation of FilesDatabase. d builds an invalidation tracker for "files", and
 * e creates the SQLite open helper through the configured factory with a FilesDatabaseCallback as
 * delegate. f returns an empty Migration list, h an empty set, and i maps ObjectHolder to an empty
 * list. getFilesDao creates a single ObjectHolder per instance under double-checked locking.
 * onOpened must run when the database opens so that mDatabase is set and the tracker starts.
 */
package com.test.hftq.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomOpenHelper;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.migration.Migration;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import filesdao.FilesDatabaseCallback;
import filesdao.ObjectHolder;

public final class FilesDatabase_Impl extends FilesDatabase {
    /**
     * Being volatile lets the unsynchronised null check in getFilesDao see a fully built DAO
     * written by another thread.
     */
    public volatile ObjectHolder filesDao;

    @Override
    public final InvalidationTracker d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps are empty, so the tracker is given only the table name "files".
        return new InvalidationTracker(this, hashMap, hashMap2, "files");
    }

    @Override
    public final SupportSQLiteOpenHelper e(DatabaseConfiguration databaseConfiguration) {
        // The callback receives this instance so it can reach onOpened when the database is
        // opened.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new FilesDatabaseCallback(this), "1c45898dccfb8e1bf7c924dbdfdb67a9", "fdb25e528e4dff2b0689ddf3efde33e6");
        Context context = databaseConfiguration.context;
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, openHelper, false, false);
        // The helper comes from whatever factory the configuration carries, with the database name
        // from the same configuration.
        return databaseConfiguration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final List f(LinkedHashMap map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        hashMap.put(ObjectHolder.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Called by the open helper's delegate (filesdao.FilesDatabaseCallback, Room's generated inner
     * class, which stands outside this package): keeps the opened database and starts the
     * invalidation tracker, as Room's generated onOpen does through these protected members.
     */
    public final void onOpened(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final ObjectHolder getFilesDao() {
        ObjectHolder posDao;
        // This fast path skips the lock once the DAO exists; the second null check inside the lock
        // stops two threads that both saw null from creating two DAOs.
        if (this.filesDao != null) {
            return this.filesDao;
        }
        synchronized (this) {
            if (this.filesDao == null) {
                this.filesDao = new ObjectHolder(this);
            }
            // The field is read while still holding the lock, so the returned DAO is the stored
            // one, whichever thread created it.
            posDao = this.filesDao;
        }
        return posDao;
    }
}
