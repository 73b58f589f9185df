package com.garnovex.core.data.sqlite3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.garnovex.core.data.Dataset;
import com.garnovex.core.data.Transaction;
import com.garnovex.core.data.Transactional;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.Proj;
import com.garnovex.core.vector.Field;
import com.garnovex.core.vector.Schema;
import com.garnovex.utils.object.ObjectConverter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Sqlite3Dataset implements Dataset, Transactional {
    String name;
    SQLiteDatabase sqLiteDatabase;
    /**
     * Starts at -1, so an empty table leaves it at -1; load and append only raise it through
     * Math.max, and delete never lowers it.
     */
    long maxId = -1;
    /**
     * Committed rows keyed by id; LinkedHashMap keeps load and insert order.
     */
    Map<Long, Sqlite3Record> items = new LinkedHashMap<>();
    /**
     * Rows appended or updated while the database is inside a transaction, merged into items on
     * commit.
     */
    Map<Long, Sqlite3Record> itemsTemp = new LinkedHashMap<>();
    /**
     * Ids deleted inside a transaction, removed from items on commit.
     */
    Set<Long> itemsDeleted = new HashSet<>();
    Schema schema;

    /**
     * initSchema must run before load, because readCursor walks schema.fields() to read each row.
     */
    public Sqlite3Dataset(String name, SQLiteDatabase sqLiteDatabase) {
        this.name = name;
        this.sqLiteDatabase = sqLiteDatabase;
        initSchema();
        load();
    }

    /**
     * sqLiteDatabase stays null and no rows are loaded here, so the maps start empty.
     */
    public Sqlite3Dataset(Schema schema) {
        this.schema = schema;
        this.name = schema.name();
    }

    /**
     * Wraps the name in double quotes and doubles any quote inside it, e.g. my"tab becomes
     * "my""tab", so names with spaces or quotes still form valid SQL.
     */
    private static String quoteIdentifier(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /**
     * Matches the declared column type exactly and case-insensitively, so "INTEGER" gives Long and
     * "MEDIUMINT" gives Integer, while a type such as "TEXT", "VARCHAR(20)" or an empty type falls
     * through to String.
     */
    private Field toField(String colName, String colType) {
        if (colType.equalsIgnoreCase("MEDIUMINT")) {
            return new Field(colName, Integer.class);
        }
        if (colType.equalsIgnoreCase("REAL") || colType.equalsIgnoreCase("DOUBLE")) {
            return new Field(colName, Double.class);
        }
        if (colType.equalsIgnoreCase("Byte") || colType.equalsIgnoreCase("TINYINT")) {
            return new Field(colName, Byte.class);
        }
        if (colType.equalsIgnoreCase("Short") || colType.equalsIgnoreCase("SMALLINT")) {
            return new Field(colName, Short.class);
        }
        if (colType.equalsIgnoreCase("Long") || colType.equalsIgnoreCase("INTEGER") || colType.equalsIgnoreCase("INT")) {
            return new Field(colName, Long.class);
        }
        if (colType.equalsIgnoreCase("float")) {
            return new Field(colName, Float.class);
        }
        if (colType.equalsIgnoreCase("Boolean")) {
            return new Field(colName, Boolean.class);
        }
        if (colType.equalsIgnoreCase("BLOB")) {
            return new Field(colName, byte[].class);
        }
        return new Field(colName, String.class);
    }

    private void initSchema() {
        List<Field> fieldList = new LinkedList<>();
        String keyName = "";
        String sqlCollabel = String.format("PRAGMA table_info(%s)", quoteIdentifier(name));
        Cursor cursor = sqLiteDatabase.rawQuery(sqlCollabel, null);
        while (cursor.moveToNext()) {
            String collabel = cursor.getString(cursor.getColumnIndex("name"));
            String coltype = cursor.getString(cursor.getColumnIndex("type"));
            int colpk = cursor.getInt(cursor.getColumnIndex("pk"));
            if (colpk == 1) {
                keyName = collabel;
            }
            fieldList.add(toField(collabel, coltype));
        }
        cursor.close();
        if (!TextUtils.isEmpty(keyName)) {
            schema = new Schema(name, keyName, fieldList);
        } else {
            schema = new Schema(name, fieldList);
        }
    }

    /**
     * Finds each schema field's column by name and reads it with the getter for the field's class;
     * a Byte is read as int and narrowed, so 300 becomes 44, and a Boolean goes through
     * ObjectConverter.toBoolean on the int.
     */
    private void readCursor(Cursor cursor, Sqlite3Record record) {
        for (Field field : schema.fields()) {
            int index = cursor.getColumnIndex(field.name());
            Class<?> cls = field.type();
            if (cls == Integer.class) {
                record.setAttribute(field.name(), cursor.getInt(index));
            } else if (cls == Long.class) {
                record.setAttribute(field.name(), cursor.getLong(index));
            } else if (cls == Float.class) {
                record.setAttribute(field.name(), cursor.getFloat(index));
            } else if (cls == byte[].class) {
                record.setAttribute(field.name(), cursor.getBlob(index));
            } else if (cls == Byte.class) {
                record.setAttribute(field.name(), (byte) cursor.getInt(index));
            } else if (cls == Short.class) {
                record.setAttribute(field.name(), cursor.getShort(index));
            } else if (cls == Boolean.class) {
                record.setAttribute(field.name(), ObjectConverter.toBoolean(cursor.getInt(index)));
            } else if (cls == Double.class) {
                record.setAttribute(field.name(), cursor.getDouble(index));
            } else {
                record.setAttribute(field.name(), cursor.getString(index));
            }
            // The key column also sets the record id, read with getInt and widened to long.
            if (field.name().equalsIgnoreCase(schema.getPrimaryKeyName())) {
                record.setId(cursor.getInt(index));
            }
        }

    }

    /**
     * Entries already in items with the same id are overwritten; the map is not cleared first.
     */
    private void load() {
        String sql = String.format("SELECT * FROM %s", quoteIdentifier(name));
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            Sqlite3Record record = new Sqlite3Record(schema);
            readCursor(cursor, record);

            items.put(record.id(), record);
            maxId = Math.max(maxId, record.id());
        }
        cursor.close();
    }

    public String name() {
        return this.name;
    }

    public CoordinateReferenceSystem crs() {
        return Proj.EPSG_4326;
    }

    public Bounds bounds() {
        return new Bounds();
    }

    public Schema schema() {
        return schema;
    }

    /**
     * Returns a fresh HashMap in which staged rows are added second, so a staged update replaces
     * the committed record with the same id; ids deleted in the open transaction are still present
     * because items is only trimmed on commit.
     */
    public Map<Long, Sqlite3Record> getItems() {
        Map<Long, Sqlite3Record> map = new HashMap<>();
        map.putAll(items);
        map.putAll(itemsTemp);
        return map;
    }

    /**
     * Queries the newest rows by a column literally named id, e.g. count 3 on ids 1..9 returns 9,
     * 8, 7 in that order; a count of zero or less returns null rather than an empty map.
     */
    public Map<Long, Sqlite3Record> getReverseItems(int count) {
        if (count > 0) {
            Map<Long, Sqlite3Record> map = new LinkedHashMap<>();
            String sql = String.format("SELECT * FROM %s order by id desc limit " + count, quoteIdentifier(name));
            Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                Sqlite3Record record = new Sqlite3Record(schema);
                readCursor(cursor, record);
                map.put(record.id(), record);
            }
            cursor.close();
            return map;
        }
        return null;
    }

    public Sqlite3Record getLastRecord() {
        String sql = String.format("SELECT * FROM %s order by id desc limit 1", quoteIdentifier(name));
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        // The loop returns on the first row, and finally still closes the cursor; an empty table
        // falls through to null.
        try {
            while (cursor.moveToNext()) {
                Sqlite3Record record = new Sqlite3Record(schema);
                readCursor(cursor, record);
                return record;
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    private boolean appendToDb(Sqlite3Record record) {
        return appendToDb(record, false);
    }

    /**
     * insert returns the new rowid, or -1 on failure, and that value is written into the record
     * even when it is -1; with appendId the record's own positive id is sent so the row keeps it
     * instead of getting one from SQLite.
     */
    private boolean appendToDb(Sqlite3Record record, boolean appendId) {
        ContentValues values = record.getContentValues(appendId);
        long newId = sqLiteDatabase.insert(name, null, values);
        record.setId(newId);
        return newId != -1;
    }

    /**
     * getContentValues leaves out the primary key, so the key is only used in the WHERE clause;
     * success means at least one row changed.
     */
    private boolean updateToDb(Sqlite3Record record) {
        ContentValues values = record.getContentValues();
        String whereClause = schema.getPrimaryKeyName() + "=?";
        String[] whereArgs = new String[]{String.valueOf(record.id())};
        int w = sqLiteDatabase.update(name, values, whereClause, whereArgs);
        return w > 0;
    }

    public long getMaxId() {
        return maxId;
    }

    /**
     * whereClause is appended as raw SQL after WHERE, e.g. "age > 30" gives SELECT * FROM "t"
     * where age > 30; rows with the same id overwrite earlier ones in the result.
     */
    public Map<Long, Sqlite3Record> queryItems(String whereClause) {
        Map<Long, Sqlite3Record> map = new LinkedHashMap<>();
        String sql = String.format("SELECT * FROM %s where " + whereClause, quoteIdentifier(name));
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            Sqlite3Record record = new Sqlite3Record(schema);
            readCursor(cursor, record);
            map.put(record.id(), record);
        }
        cursor.close();
        return map;
    }

    /**
     * Only ids already in committed items can be updated, so a row appended earlier in the same
     * transaction, held only in itemsTemp, returns false; the record's id is replaced by the given
     * id before writing.
     */
    public boolean update(Long id, Sqlite3Record record) {
        if (items.get(id) != null) {
            record.setId(id);
            if (!updateToDb(record)) {
                return false;
            }
            if (sqLiteDatabase.inTransaction()) {
                itemsTemp.put(record.id(), record);
            } else {
                items.put(record.id(), record);
            }
            return true;
        }
        return false;
    }

    public boolean append(Sqlite3Record record) {
        return append(record, false);
    }

    /**
     * The record's schema must equal this dataset's schema; maxId is raised even inside a
     * transaction and is not lowered by a rollback.
     */
    public boolean append(Sqlite3Record record, boolean appendId) {
        if (!schema.equals(record.schema())) {
            return false;
        }
        if (!appendToDb(record, appendId)) {
            return false;
        }
        maxId = Math.max(maxId, record.id());
        if (sqLiteDatabase.inTransaction()) {
            itemsTemp.put(record.id(), record);
        } else {
            items.put(record.id(), record);
        }
        return true;
    }

    /**
     * Returns false when no row matched the key; inside a transaction the id is dropped from
     * itemsTemp and remembered in itemsDeleted, otherwise it is removed from items straight away.
     */
    public boolean delete(long id) {
        String whereClause = schema.getPrimaryKeyName() + "=?";
        String[] whereArgs = new String[]{String.valueOf(id)};
        int nNum = sqLiteDatabase.delete(name, whereClause, whereArgs);
        if (nNum <= 0)
            return false;

        if (sqLiteDatabase.inTransaction()) {
            if (itemsTemp.containsKey(id)) {
                itemsTemp.remove(id);
            }
            itemsDeleted.add(id);
        } else {
            if (items.containsKey(id)) {
                items.remove(id);
            }
        }
        return true;
    }

    /**
     * Each call begins a new database transaction at once, through the Sqlite3Transaction
     * constructor.
     */
    @Override
    public Transaction transaction() {
        return new Sqlite3Transaction();
    }


    class Sqlite3Transaction implements Transaction {

        /**
         * endTransaction without setTransactionSuccessful rolls back any open transaction, and its
         * staged changes are dropped before the new one begins.
         */
        Sqlite3Transaction() {
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
            itemsTemp.clear();
            itemsDeleted.clear();
            sqLiteDatabase.beginTransaction();
        }

        /**
         * Does nothing if no transaction is open.
         */
        public void commit() {
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.setTransactionSuccessful();
                sqLiteDatabase.endTransaction();
                // Deletions are applied before staged rows are added, so an id deleted and then
                // inserted again in the same transaction ends up present.
                items.keySet().removeAll(itemsDeleted);
                items.putAll(itemsTemp);
                itemsTemp.clear();
                itemsDeleted.clear();
            }
        }

        @Override
        public void rollback() {
            // Ending without marking success makes SQLite discard the changes; items is left
            // untouched.
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
                itemsTemp.clear();
                itemsDeleted.clear();
            }
        }
    }

    //功能： 更新全部数据(一个列数据)
    public boolean updateBatchDataOneColumnTransaction(List<Sqlite3Record> recordList, String columnName, Object value) {
        // Sets one column to the same value in every listed record, matching rows by a column
        // literally named id; a value of any type not listed below, or null, adds nothing to
        // values.
        try {
            // This transaction is separate from Sqlite3Transaction and never touches itemsTemp or
            // itemsDeleted.
            sqLiteDatabase.beginTransaction();
            for (Sqlite3Record record:recordList) {
                ContentValues values = new ContentValues();

                if (value instanceof Boolean) {
                    values.put(columnName, (Boolean)value);
                } else if (value instanceof Integer) {
                    values.put(columnName, (Integer)value);
                } else if (value instanceof String) {
                    values.put(columnName, (String)value);
                } else if (value instanceof Long) {
                    values.put(columnName, (Long)value);
                } else if (value instanceof Byte) {
                    values.put(columnName, (Byte)value);
                } else if (value instanceof Float) {
                    values.put(columnName, (Float)value);
                } else if (value instanceof Double) {
                    values.put(columnName, (Double)value);
                }

                String whereClause = "id=?";
                String[] whereArgs = new String[]{String.valueOf(record.id())};
                int w = sqLiteDatabase.update(name, values, whereClause, whereArgs);
                if(w < 0){
                    return false;
                }
            }
            // Reached only when the loop finishes, so an early return or exception skips it and
            // endTransaction in finally rolls every row back.
            sqLiteDatabase.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // The finally block always ends the transaction and reloads rows from the table, so
            // cached records carry the stored column value whether the batch committed or rolled
            // back.
            try {
                if (null != sqLiteDatabase) {
                    sqLiteDatabase.endTransaction();
                    load();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
