package com.test.hftq.database;

import C4.V_2;

import T3.p_2;

import android.content.Context;

import app.widget.e_2;
import app.widget.j;

import i2.b_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import filesdao.FilesDatabaseCallback;
import app.holder.ObjectHolder;

public final class FilesDatabase_Impl extends FilesDatabase {
    public volatile ObjectHolder filesDao;

    @Override
    public final j d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new j(this, hashMap, hashMap2, "files");
    }

    @Override
    public final b_2 e(e_2 databaseConfiguration) {
        p_2 openHelper = new p_2(databaseConfiguration, new FilesDatabaseCallback(this), "1c45898dccfb8e1bf7c924dbdfdb67a9", "fdb25e528e4dff2b0689ddf3efde33e6");
        Context context = databaseConfiguration.a;
        V_2 helperConfiguration = new V_2(context, databaseConfiguration.b, openHelper, false);
        return databaseConfiguration.c.c(helperConfiguration);
    }

    @Override
    public final List f(LinkedHashMap map) {
        // No items, so an empty list for any map.
        return Arrays.asList(new f2.a_2[0]);
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        // ObjectHolder is listed with an empty list.
        hashMap.put(ObjectHolder.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ObjectHolder getFilesDao() {
        ObjectHolder posDao;
        // Double-checked locking: the volatile read skips the lock once set, and the second check
        // inside it makes sure only one ObjectHolder is ever made.
        if (this.filesDao != null) {
            return this.filesDao;
        }
        synchronized (this) {
            if (this.filesDao == null) {
                this.filesDao = new ObjectHolder(this);
            }
            posDao = this.filesDao;
        }
        return posDao;
    }
}
