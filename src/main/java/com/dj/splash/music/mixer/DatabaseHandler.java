/*
 * Keeps the playlist in one SQLite table. Add_music appends a name and a path, and Get_playList
 * reads every row back as a Musicmodel. Each call opens the database through the helper and closes
 * it before returning, so no connection is held between calls.
 */
package com.dj.splash.music.mixer;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The saved playlist: one table of the tracks picked in the file browser.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "playlist.db";
    private static final String TABLE_PLAYLIST = "playlist";
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_PATH = "path";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids only grow, so sorting by id reproduces the order of insertion; no
        // column is unique, so the same file added twice is listed twice.
        db.execSQL("CREATE TABLE " + TABLE_PLAYLIST + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_NAME + " TEXT, " + KEY_PATH + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    public void Add_music(String name, String path) {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, name);
        values.put(KEY_PATH, path);
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE_PLAYLIST, null, values);
        db.close();
    }

    /**
     * Tracks in the order they were added, or newest first when newestFirst is true.
     */
    public ArrayList<Musicmodel> Get_playList(boolean newestFirst) {
        ArrayList<Musicmodel> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_PLAYLIST, new String[]{KEY_NAME, KEY_PATH},
                null, null, null, null, KEY_ID + (newestFirst ? " DESC" : " ASC"));
        while (cursor.moveToNext()) {
            Musicmodel m = new Musicmodel();
            // Columns come back in the projection's order, which is why the reads use indexes 0
            // and 1; an empty table yields an empty list.
            m.name = cursor.getString(0);
            m.path = cursor.getString(1);
            list.add(m);
        }
        cursor.close();
        db.close();
        return list;
    }
}
