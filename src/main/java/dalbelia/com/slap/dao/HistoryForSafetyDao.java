/*
 * Maps HistoryForSafety entities to the HISTORY_FOR_SAFETY table for greenDAO, which calls these
 * hooks during inserts, updates and queries. Each column has one fixed position used in four
 * places: the Properties ordinal, the CREATE TABLE order, the 1-based bind index and the 0-based
 * cursor offset. Adding or reordering a column means changing all four together.
 */
package dalbelia.com.slap.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HistoryForSafetyDao extends AbstractDao<HistoryForSafety, Long> {

    public static final String TABLENAME = "HISTORY_FOR_SAFETY";

    /**
     * Properties of entity HistoryForSafety.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HistorySafetyName = new Property(1, String.class, "historySafetyName", false, "HISTORY_SAFETY_NAME");
    }


    public HistoryForSafetyDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryForSafetyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows, and NOT NULL makes any
        // insert with a null name fail.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_FOR_SAFETY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HISTORY_SAFETY_NAME\" TEXT NOT NULL );"); // 1: historySafetyName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_FOR_SAFETY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryForSafety entity) {
        // greenDAO reuses statements, so without clearing, a previous entity's id would stay bound
        // when this one has none; slot 1 left unbound binds NULL and SQLite then picks the next
        // id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getHistorySafetyName());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryForSafety entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getHistorySafetyName());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so offset + 0 is _id; with
        // offset 0 it reads column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HistoryForSafety readEntity(Cursor cursor, int offset) {
        HistoryForSafety entity = new HistoryForSafety( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1) // historySafetyName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HistoryForSafety entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHistorySafetyName(cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HistoryForSafety entity, long rowId) {
        // Writes the database-assigned row id back into the entity so a later update or delete
        // targets that row; the first insert into a never-used table gives rowId 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HistoryForSafety entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HistoryForSafety entity) {
        // Expects a non-null entity; a null id means it has not been inserted yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on these entities.
        return true;
    }
    
}
