/*
 * Hands callers a binding, made on first use, whose preview is a fresh ImageView. It rebuilds the
 * activity to show changed icons.
 */
package com.iconlib.edit.studio;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The icon studio. Only what this part of the app calls is here; the studio's own screen belongs
 * to the rest of the app.
 */
public class MainActivity extends AppCompatActivity {
    private MainBinding binding;

    public MainBinding getBinding() {
        // The binding is created once and then reused, so every call returns the same preview
        // view.
        if (binding == null) {
            binding = new MainBinding(new ImageView(this));
        }
        return binding;
    }

    /** The icons changed: the screen is built anew to show them. */
    public void updateIcons() {
        recreate();
    }
}
