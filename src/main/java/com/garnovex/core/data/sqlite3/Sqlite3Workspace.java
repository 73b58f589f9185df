package com.garnovex.core.data.sqlite3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garnovex.core.data.Dataset;
import com.garnovex.core.data.Workspace;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens or creates the database file. Each row of garnovex_metadata names a table in its first
 * column, and that table is fully loaded into a dataset at construction.
 */
public class Sqlite3Workspace implements Workspace {
    SQLiteDatabase sqLiteDatabase;
    Map<String, Dataset> map = new HashMap<>();

    public Sqlite3Workspace(String path) {
        sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(path, null);
        String sql = "SELECT * FROM garnovex_metadata";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            String tableName = cursor.getString(0);
            Sqlite3Dataset dataset = new Sqlite3Dataset(tableName, sqLiteDatabase);
            map.put(tableName, dataset);
        }
        cursor.close();
    }

    public Iterable<Dataset> list() {
        return map.values();
    }

    public Dataset get(String name) {
        return map.get(name);
    }

    /**
     * Only forgets the dataset; the table stays in the database.
     */
    public void destroy(String name) {
        map.remove(name);
    }
}
