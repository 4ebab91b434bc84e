package com.tortadex.edit;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * The live-wallpaper editor. Only what this part of the app calls is here; the editor's own
 * screen belongs to the rest of the app.
 */
public class EditActivity extends Activity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** How a picked image is taken: 0 by its uri, 1 copied to a cache file. */
    public int pickMode;
    public Uri imageUri;
    public String imagePath;

    /** Puts the picked image into the effect being edited; that effect belongs to the editor's screen. */
    public void applyPickedImage() {
    }
}
