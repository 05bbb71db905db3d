/*
 * Stores liked wallpapers in one SQLite table keyed by URL, with the top tab each was liked under.
 * A single instance over the application context serves all callers; insert and delete open the
 * writable database on demand, and getUrls returns every stored URL.
 */
package com.elnovo.peach_wallpaper.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The liked wallpapers: one row per URL, with the top tab it was liked under.
 */
public class BookmarkDatabase extends SQLiteOpenHelper {

    private static BookmarkDatabase instance;

    private BookmarkDatabase(Context context) {
        super(context, "bookmark.db", null, 1);
    }

    public static synchronized BookmarkDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new BookmarkDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The URL primary key allows at most one row per wallpaper.
        db.execSQL("CREATE TABLE liked (url TEXT PRIMARY KEY, tab INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(String url, int tab) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("tab", tab);
        // Replace on conflict makes a repeat like overwrite the existing row, so liking a URL
        // again under another tab just updates its tab.
        getWritableDatabase().insertWithOnConflict("liked", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(String url) {
        // Deleting a URL that is not stored removes nothing and raises no error.
        getWritableDatabase().delete("liked", "url = ?", new String[]{url});
    }

    public List<String> getUrls() {
        List<String> urls = new ArrayList<>();
        // No ORDER BY is given, so the URL order is unspecified; try-with-resources closes the
        // cursor even if reading fails.
        try (Cursor cursor = getReadableDatabase().query("liked", new String[]{"url"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                urls.add(cursor.getString(0));
            }
        }
        return urls;
    }
}
