package com.tortadex.preview;

import android.app.Activity;

/**
 * The live-wallpaper preview. Only what this part of the app calls is here; the preview's own
 * screen belongs to the rest of the app.
 */
public class PreviewActivity extends Activity {
}
