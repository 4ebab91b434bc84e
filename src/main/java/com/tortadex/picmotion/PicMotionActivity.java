/*
 * Holds the state of the picture-animation screen: its binding, a main-thread handler, a progress
 * updater, the source bitmap and two flags.
 */
package com.tortadex.picmotion;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.PicMotionBinding;

/**
 * Animates parts of a picture. Only what this part of the app calls is here; the screen belongs
 * to the rest of the app.
 */
public class PicMotionActivity extends AppCompatActivity {
    public PicMotionBinding binding;
    /**
     * Bound to the main looper, so anything posted through it runs on the main thread, whatever
     * thread posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable progressUpdater;
    public Bitmap sourceBitmap;
    public boolean imageLoaded;
    /** Whether the panel arrow points up (the panel is open). */
    public boolean arrowUp;
}
