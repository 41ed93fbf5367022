/*
 * Holds one greenDAO session for the app, opened lazily on the database file that initDatabase
 * copies from assets. initDatabase must run first, because OPEN_READWRITE without the create flag
 * fails on a missing file.
 */
package com.zallero.vn.utils;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.zallero.vn.greendao.entity.DaoMaster;
import com.zallero.vn.greendao.entity.DaoSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the bundled database out of assets and opens the greenDAO session on it once it is there.
 */
public class ProjectApplication extends Application {
    private DaoSession daoSession;

    public DaoSession getDaoSession() {
        // The session is opened on the first call and reused after that.
        if (daoSession == null) {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(getDatabasePath(MasterDatabaseUtil.DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            daoSession = new DaoMaster(db).newSession();
        }
        return daoSession;
    }

    public void initDatabase() {
        File file = getDatabasePath(MasterDatabaseUtil.DB_NAME);
        // The databases folder may not exist yet on a fresh install, and FileOutputStream would
        // fail without it.
        file.getParentFile().mkdirs();
        // Any existing file is overwritten, so a second call discards rows written through the
        // session.
        try (InputStream in = getAssets().open(MasterDatabaseUtil.DB_NAME); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
