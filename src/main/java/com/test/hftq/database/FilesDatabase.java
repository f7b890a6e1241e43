package com.test.hftq.database;

import app.widget.n_2;

import dbhelpers.MigrationContainer;

import app.holder.ObjectHolder;

public abstract class FilesDatabase extends n_2 {
    public static volatile FilesDatabase instance;
    /**
     * Built once when the class loads.
     */
    public static final MigrationContainer migrations = new MigrationContainer(6);

    public abstract ObjectHolder getFilesDao();
}
