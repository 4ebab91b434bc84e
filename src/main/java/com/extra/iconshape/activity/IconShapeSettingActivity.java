package com.extra.iconshape.activity;

import android.app.Activity;
import android.widget.CompoundButton;

/**
 * Icon shape settings; a tap on the row toggles its switch (ClickHandler2 7).
 */
public class IconShapeSettingActivity extends Activity {
    public Binding binding;

    /** The screen's views. */
    public static final class Binding {
        public CompoundButton switchView;
    }
}
