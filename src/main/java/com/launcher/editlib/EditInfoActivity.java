/*
 * Holds the picked icon Uri. onResult takes the Uri from an OK result, handlePickedImage stores it
 * when it is non-null, and onConfirm returns it as the result data and finishes.
 */
package com.launcher.editlib;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityResultData;

/**
 * Edits an app's icon and label. Only what this part of the app calls is here; the screen
 * belongs to the rest of the app.
 */
public class EditInfoActivity extends AppCompatActivity {
    public Uri iconUri;

    /** Takes the picked image as the new icon; nothing was picked when uri is null. */
    public static void handlePickedImage(EditInfoActivity activity, Uri uri) {
        // A null uri keeps the earlier pick, so an empty second pick does not erase the first.
        if (uri != null) {
            activity.iconUri = uri;
        }
    }

    /**
     * Hands the picked icon back and closes; with reset the app keeps its own icon, so none is
     * handed back.
     */
    public void onConfirm(boolean reset) {
        // Both paths return RESULT_OK, so callers tell a reset from a pick by the null data.
        setResult(RESULT_OK, new Intent().setData(reset ? null : iconUri));
        finish();
    }

    /** A started activity's result: the data of an OK result is taken as the picked image. */
    public static void onResult(EditInfoActivity activity, ActivityResultData result) {
        if (result.resultCode == RESULT_OK && result.data != null) {
            handlePickedImage(activity, result.data.getData());
        }
    }
}
