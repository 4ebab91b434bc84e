/*
 * Holds the state of the picture-effect settings screen: the adapter of the picture list, the
 * current selection, the picked bitmaps with their size, and the effect type. It offers one method
 * to redraw the window and one to rebind the list.
 */
package com.tortadex;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectionAdapter;

/**
 * The picture-effect settings screen, opened with the effect's name in "extra_picture_effect_name"
 * and the effect in "extra_rgb_light_item". The screen itself belongs to the rest of the app; here
 * are the pictures picked for the effect and the list that marks the selected one.
 */
public class PictureEffectSettingActivity extends Activity {

    public SelectionAdapter adapter;
    public Object selection;
    public final List<Bitmap> bitmaps = new ArrayList<>();
    public String effectType;
    public int bitmapSize;

    public void refreshPreview() {
        // Asks the window's whole view tree to redraw; it must be called on the main thread.
        getWindow().getDecorView().invalidate();
    }

    public void refreshList() {
        // adapter must be set before this is called, or it throws NullPointerException;
        // notifyDataSetChanged rebinds every visible row.
        adapter.notifyDataSetChanged();
    }
}
