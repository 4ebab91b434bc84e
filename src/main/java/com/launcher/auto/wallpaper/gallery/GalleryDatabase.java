/*
 * A process-wide SQLite helper for gallery.db at version 1. It creates the chosen_photos table on
 * first open and hands out DAOs bound to itself.
 */
package com.launcher.auto.wallpaper.gallery;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The photos chosen for the auto-changing wallpaper: one row per photo in "chosen_photos".
 */
public final class GalleryDatabase extends SQLiteOpenHelper {
    private static GalleryDatabase instance;

    private GalleryDatabase(Context context) {
        super(context, "gallery.db", null, 1);
    }

    public static synchronized GalleryDatabase getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context means the singleton never holds on to an activity.
            instance = new GalleryDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT stops the ids of deleted rows from being given out again.
        db.execSQL("CREATE TABLE chosen_photos (_id INTEGER PRIMARY KEY AUTOINCREMENT, uri TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ChosenPhotoDao chosenPhotoDao() {
        return new ChosenPhotoDao(this);
    }
}
