/*
 * Maps Test to rows of TEST with eleven columns: the _id key, then ten text columns in Properties
 * order. listAns is not stored, and the Test constructor rebuilds it on every read. userAns has no
 * column either, so a freshly loaded Test has it null, and a refresh in place leaves the old
 * value.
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
 * DAO for table "TEST" of the bundled database.
 */
public class TestDao extends AbstractDao<Test, Long> {

    public static final String TABLENAME = "TEST";

    /**
     * Ordinals 1–10 match the order of the text arrays in bindValues and readEntity, and
     * reordering one needs the same change in both.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
        public final static Property Answer1 = new Property(2, String.class, "answer1", false, "ANSWER1");
        public final static Property Answer2 = new Property(3, String.class, "answer2", false, "ANSWER2");
        public final static Property Answer3 = new Property(4, String.class, "answer3", false, "ANSWER3");
        public final static Property Answer4 = new Property(5, String.class, "answer4", false, "ANSWER4");
        public final static Property Correct = new Property(6, String.class, "correct", false, "CORRECT");
        public final static Property Explain = new Property(7, String.class, "explain", false, "EXPLAIN");
        public final static Property Ref = new Property(8, String.class, "ref", false, "REF");
        public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
        public final static Property Level = new Property(10, String.class, "level", false, "LEVEL");
    }

    public TestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Test entity) {
        // Cleared because statements are reused, so a null field binds NULL and not an earlier
        // question's value.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        // This array order must match Properties 1–10.
        String[] texts = {entity.question, entity.answer1, entity.answer2, entity.answer3, entity.answer4,
            entity.correct, entity.explain, entity.ref, entity.type, entity.level};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                // Bind indexes start at 1 and _id takes 1, hence i+2. Example: i=0 binds question
                // at 2, i=5 binds correct at 7 and i=9 binds level at 11. A null string leaves its
                // slot NULL.
                stmt.bindString(i + 2, texts[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Test entity) {
        // Delegates so that the SQLiteStatement path binds the same eleven columns.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Test readEntity(Cursor cursor, int offset) {
        // One slot for each of the ten text columns that follow the key.
        String[] texts = new String[10];
        for (int i = 0; i < texts.length; i++) {
            // Example: with offset 0, i=0 reads question at 1 and i=9 reads level at 10, and a
            // NULL column gives a null field.
            texts[i] = cursor.isNull(offset + i + 1) ? null : cursor.getString(offset + i + 1);
        }
        return new Test(readKey(cursor, offset), texts[0], texts[1], texts[2], texts[3], texts[4], texts[5],
            texts[6], texts[7], texts[8], texts[9]);
    }

    @Override
    public void readEntity(Cursor cursor, Test entity, int offset) {
        // Reads into a new Test and copies its fields, refreshing the caller's instance in place.
        Test read = readEntity(cursor, offset);
        entity.id = read.id;
        entity.question = read.question;
        entity.answer1 = read.answer1;
        entity.answer2 = read.answer2;
        entity.answer3 = read.answer3;
        entity.answer4 = read.answer4;
        entity.correct = read.correct;
        entity.explain = read.explain;
        entity.ref = read.ref;
        entity.type = read.type;
        entity.level = read.level;
        // listAns is only built in the constructor, so it is copied too to match the refreshed
        // answers.
        entity.listAns = read.listAns;
    }

    @Override
    protected final Long updateKeyAfterInsert(Test entity, long rowId) {
        // The row id returned by the insert becomes the question's key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Test entity) {
        // A null entity gives a null key, while hasKey below needs a non-null entity.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Test entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update() write existing Test rows.
        return true;
    }
}
