package com.tortadex.edit;

import android.app.Activity;

/**
 * The live-wallpaper editor. Only what this part of the app calls is here; the editor's own
 * screen belongs to the rest of the app.
 */
public class EditActivity extends Activity {
}
