/*
 * On a fresh start, opens the system content picker for a single video. When the user returns, it
 * passes the picked Uri in a one-item list to startClipActivity, or closes the screen.
 */
package com.gallery.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Lets the user pick a video with the system picker and hands it to startClipActivity.
 */
public abstract class VideoSelectorActivity extends Activity {
    private static final int REQUEST_CODE_PICK_VIDEO = 10000;

    public abstract void startClipActivity(ArrayList uris);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null state means a fresh start. After recreation the picker is not launched a second
        // time, since the first launch's result still arrives.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CODE_PICK_VIDEO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_VIDEO) {
            // Cancelling, or a result without a Uri, finishes the activity instead of calling
            // startClipActivity.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                ArrayList uris = new ArrayList();
                uris.add(data.getData());
                startClipActivity(uris);
            } else {
                finish();
            }
        }
    }
}
