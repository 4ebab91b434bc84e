/*
 * Holds the icon shape screen's state: a static list of app entries shared by every instance,
 * their icons kept in the same order, and the binding with its switch. updateIcons does nothing
 * here.
 */
package com.extra.iconshape.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppIconEntry;

/**
 * Icon shape settings; a tap on the row toggles its switch (ClickHandler2 7).
 */
public class IconShapeSettingActivity extends Activity {
    /** The apps shown in the shape preview. */
    public static final List<AppIconEntry> appEntries = new ArrayList<>();

    /**
     * Null until something assigns it, so it must be set before switchView is read through it.
     */
    public Binding binding;
    /** One icon per entry of appEntries, in its order (RatingRunnable 14). */
    public final ArrayList<Bitmap> iconBitmaps = new ArrayList<>();

    /** The shape preview is not part of this screen here, so there is nothing to redraw. */
    public void updateIcons() {
    }

    /** The screen's views. */
    public static final class Binding {
        public CompoundButton switchView;
    }
}
