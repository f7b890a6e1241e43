/*
 * An abstract database type with a volatile shared instance, a MigrationContainer built with 6,
 * and an abstract accessor for its ObjectHolder DAO, which FilesDatabase_Impl implements.
 */
package com.test.hftq.database;

import app.widget.n_2;

import dbhelpers.MigrationContainer;

import filesdao.ObjectHolder;

public abstract class FilesDatabase extends n_2 {
    public static volatile FilesDatabase instance;
    public static final dbhelpers.MigrationContainer migrations = new dbhelpers.MigrationContainer(6);

    public abstract ObjectHolder getFilesDao();
}
