/*
 * Maps Phrase to rows of PHRASE with six columns in Properties order: _id, CATEGORY_ID, TEXT,
 * READING, MEANING and FAVORITE. bindValues puts column ordinal n at bind index n+1, and
 * readEntity reads ordinal n at cursor position offset+n. The Properties also serve the queries in
 * ListDetailActivity and SearchActivity.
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
 * DAO for table "PHRASE" of the bundled database.
 */
public class PhraseDao extends AbstractDao<Phrase, Long> {

    public static final String TABLENAME = "PHRASE";

    /**
     * Ordinals, bind indexes minus one and cursor offsets must agree. Moving a column here means
     * moving it in bindValues and readEntity too.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CategoryId = new Property(1, Long.class, "categoryId", false, "CATEGORY_ID");
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
        public final static Property Reading = new Property(3, String.class, "reading", false, "READING");
        public final static Property Meaning = new Property(4, String.class, "meaning", false, "MEANING");
        /**
         * Typed as boolean, so queries compare it with eq(true) against the stored 1/0.
         */
        public final static Property Favorite = new Property(5, boolean.class, "favorite", false, "FAVORITE");
    }

    public PhraseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Phrase entity) {
        // Cleared because statements are reused, so null fields bind as NULL and not as a previous
        // phrase's value.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.categoryId != null) {
            stmt.bindLong(2, entity.categoryId);
        }
        // i+3 puts text at 3, reading at 4 and meaning at 5. A null string leaves its slot NULL.
        String[] texts = {entity.text, entity.reading, entity.meaning};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 3, texts[i]);
            }
        }
        // Always bound, since favorite is a primitive: true becomes 1 and false becomes 0.
        stmt.bindLong(6, entity.favorite ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Phrase entity) {
        // Delegates so that the SQLiteStatement path binds the same six columns.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Phrase readEntity(Cursor cursor, int offset) {
        // Example: with offset 0, CATEGORY_ID is read at 1, MEANING at 4 and FAVORITE at 5, and
        // any non-zero FAVORITE value reads as true.
        return new Phrase(readKey(cursor, offset),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getShort(offset + 5) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, Phrase entity, int offset) {
        // The fresh read is copied into the given instance, so existing references see the new
        // values.
        Phrase read = readEntity(cursor, offset);
        entity.id = read.id;
        entity.categoryId = read.categoryId;
        entity.text = read.text;
        entity.reading = read.reading;
        entity.meaning = read.meaning;
        entity.favorite = read.favorite;
    }

    @Override
    protected final Long updateKeyAfterInsert(Phrase entity, long rowId) {
        // The returned row id becomes the phrase's key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Phrase entity) {
        // A null entity gives a null key, while hasKey below needs a non-null entity.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Phrase entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
