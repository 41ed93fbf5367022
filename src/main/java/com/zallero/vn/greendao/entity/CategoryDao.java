/*
 * Maps Category to rows of CATEGORY with three columns in Properties order: _id as the key, then
 * NAME and CONTENT. AbstractDao calls these hooks on insert, update and load. Writes fill bind
 * index n+1 for column ordinal n, and reads take ordinal n from cursor position offset+n.
 */
package com.zallero.vn.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CATEGORY" of the bundled database.
 */
public class CategoryDao extends AbstractDao<Category, Long> {

    public static final String TABLENAME = "CATEGORY";

    /**
     * Ordinals here match the cursor offsets in readEntity and, plus one, the bind indexes in
     * bindValues. Reordering one means reordering the others.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
    }

    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Category entity) {
        // Cleared first because statements are reused. A null field then stays NULL instead of
        // keeping the value bound for the previous entity.
        stmt.clearBindings();
        // A null id is left unbound, and after an insert updateKeyAfterInsert stores the row id
        // the database returns.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.name != null) {
            stmt.bindString(2, entity.name);
        }
        if (entity.content != null) {
            stmt.bindString(3, entity.content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Category entity) {
        // Wraps the SQLiteStatement and delegates, so both statement types bind the same columns
        // at the same indexes.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code works when
        // other columns come first.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Category readEntity(Cursor cursor, int offset) {
        // Example: with offset 0, _id is read at 0, NAME at 1 and CONTENT at 2, and a NULL column
        // becomes a null field.
        return new Category(readKey(cursor, offset),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, Category entity, int offset) {
        // Reads into a new object and then copies its fields, so the caller's instance is
        // refreshed in place.
        Category read = readEntity(cursor, offset);
        entity.id = read.id;
        entity.name = read.name;
        entity.content = read.content;
    }

    @Override
    protected final Long updateKeyAfterInsert(Category entity, long rowId) {
        // The row id returned by the insert becomes the entity's id.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Category entity) {
        // A null entity yields a null key, while hasKey below needs a non-null entity.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Category entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
