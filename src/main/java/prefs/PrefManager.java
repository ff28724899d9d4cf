/*
 * Adds a SQLite bookmarks table, opened when the object is built, to the preferences-based history
 * store. Each bookmark has an autoincrement id and a url. Every read orders by that id, so the
 * list comes back in the order the urls were added.
 */
package prefs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import storage.HistoryStore;

/**
 * The browser's store: history as in HistoryStore, and bookmarks in the SQLite table "bookmarks".
 */
public class PrefManager extends HistoryStore {
    public SQLiteDatabase database;

    public PrefManager(Context context) {
        super(context);
        // getWritableDatabase creates the file and runs onCreate on first use; the schema version
        // is 1, and onUpgrade does nothing.
        database = new SQLiteOpenHelper(context, "bookmarks.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE bookmarks (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /**
     * Removes the url's bookmark and returns 0, or, when it has none, adds one and returns its row id.
     */
    public long toggleBookmark(String url) {
        // delete returns the number of rows removed, so every existing row for the url, duplicates
        // included, is removed and nothing is inserted.
        if (database.delete("bookmarks", "url = ?", new String[]{url}) > 0) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put("url", url);
        // insert returns -1 if the row cannot be written.
        return database.insert("bookmarks", null, values);
    }

    public ArrayList<String> getBookmarks() {
        ArrayList<String> bookmarks = new ArrayList<>();
        Cursor cursor = database.query("bookmarks", new String[]{"url"}, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            bookmarks.add(cursor.getString(0));
        }
        // The cursor is closed only after every row has been read.
        cursor.close();
        return bookmarks;
    }

    public void clearBookmarks() {
        database.delete("bookmarks", null, null);
    }
}
