/*
 * Does all its work in onCreate and finishes before showing anything, so the caller only ever sees
 * the result it sets.
 */
package com.videoclip;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.LiveEffectUtils;

/**
 * A plain working form of the video clip screen (no trimming). Takes the video at "video_uri"
 * unchanged: copies it to "video_output_path" and returns "video_speed" 1.0, or RESULT_CANCELED
 * when it can't be copied.
 */
public class VideoClipActivity extends Activity {
    /** The speed the clip is played at, returned as "video_speed". */
    public float videoSpeed = 1.0f;

    /** Copying shows no progress here, so there is none to hide. */
    public void hideProgress() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getParcelableExtra("video_uri");
        String outputPath = getIntent().getStringExtra("video_output_path");
        // try-with-resources closes both streams whether the copy succeeds or throws.
        try (InputStream in = getContentResolver().openInputStream(uri);
             FileOutputStream out = new FileOutputStream(outputPath)) {
            LiveEffectUtils.copyStream(in, out);
            // The returned speed is the constant 1.0, not read from the videoSpeed field.
            setResult(RESULT_OK, new Intent().putExtra("video_speed", 1.0f));
        } catch (IOException e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
        }
        // Runs in both outcomes, so the result set just above is the one the caller receives.
        finish();
    }
}
