/*
 * Sends the user to system screens where this app can be allowed to draw over other apps. Both
 * methods only start an activity and return at once, so whether the user grants the permission is
 * not known here.
 */
package com.launcher.sidebar;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The eye-protection (screen filter) settings. Only what this part of the app calls is here; the
 * screen belongs to the rest of the app.
 */
public class EyeProtectionActivity extends AppCompatActivity {

    /** Opens MIUI's permission editor for this app, where the floating-window permission is. */
    public void requestMiuiPermission() {
        // The extra carries this app's package so the editor opens on this app's entry. If no
        // activity handles this action, startActivity throws.
        startActivity(new Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", getPackageName()));
    }

    /** Opens the system page that lets this app draw over other apps. */
    public void requestOverlayPermission() {
        // The package: URI opens the overlay page for this app alone instead of the list of all
        // apps.
        startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
    }
}
