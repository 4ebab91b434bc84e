/*
 * Its jump action starts EditInfoActivity with a plain explicit intent, passing no extras and
 * asking for no result.
 */
package com.launcher.editlib;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses a new icon for an app. Only what this part of the app calls is here; the screen belongs
 * to the rest of the app.
 */
public class ChangeIconSelectActivity extends AppCompatActivity {

    /** Jumps to the icon and label editor. */
    public void onJumpClick() {
        startActivity(new Intent(this, EditInfoActivity.class));
    }
}
