/*
 * Reads, adds and removes rows of the chosen_photos table through the shared GalleryDatabase, one
 * statement per id or photo. It also deletes the photos' copied files from the app's files
 * directory. Rows and files are removed by separate calls, so removing photos takes both
 * deletePhotos and deletePhotoFiles with the same ids.
 */
package com.launcher.auto.wallpaper.gallery;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The chosen photos' rows; each photo's copy is kept in files/chosen_photos/<id>.
 */
public final class ChosenPhotoDao {
    private final GalleryDatabase database;

    ChosenPhotoDao(GalleryDatabase database) {
        this.database = database;
    }

    /** The ids among these that have a row. */
    public ArrayList getPhotos(ArrayList ids) {
        ArrayList photos = new ArrayList();
        for (Object id : ids) {
            // One query runs per id. With ids [3, 7] and only 7 stored, two queries run and the
            // result is [7]. Try-with-resources closes each cursor.
            try (Cursor cursor = database.getReadableDatabase().query("chosen_photos", new String[] {"_id"},
                    "_id=?", new String[] {String.valueOf(id)}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    photos.add(cursor.getLong(0));
                }
            }
        }
        return photos;
    }

    public static void deletePhotoFiles(Context context, List photos) {
        File dir = new File(context.getFilesDir(), "chosen_photos");
        for (Object id : photos) {
            // A missing file makes delete return false, and that result is ignored.
            new File(dir, String.valueOf(id)).delete();
        }
    }

    public void deletePhotos(ArrayList ids) {
        for (Object id : ids) {
            database.getWritableDatabase().delete("chosen_photos", "_id=?", new String[] {String.valueOf(id)});
        }
    }

    /** Whether the photo's Uri can still be opened for reading. */
    public static boolean canAccess(Context context, ChosenPhoto photo) {
        // Any failure to open, whether a permission or a not-found error, gives false instead of
        // throwing.
        try (InputStream in = context.getContentResolver().openInputStream(photo.uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** Adds one row per photo. */
    public void insertAll(List photos) {
        for (Object photo : photos) {
            ContentValues values = new ContentValues();
            values.put("uri", ((ChosenPhoto) photo).uri.toString());
            database.getWritableDatabase().insert("chosen_photos", null, values);
        }
    }
}
