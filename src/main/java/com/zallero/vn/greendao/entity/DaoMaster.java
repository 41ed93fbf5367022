/*
 * Wraps an SQLiteDatabase in greenDAO's Database and registers the Category, Phrase and Test DAO
 * classes. It then opens DaoSessions that share the resulting daoConfigMap. It holds no table
 * creation or upgrade code.
 */
package com.zallero.vn.greendao.entity;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Registers the DAOs of the bundled database, whose tables already exist, and opens sessions on it.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to AbstractDaoMaster as the schema version of this database.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(PhraseDao.class);
        registerDaoClass(TestDao.class);
    }

    public DaoSession newSession() {
        // The default Session scope means that, within one session, loading the same key returns
        // the same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
