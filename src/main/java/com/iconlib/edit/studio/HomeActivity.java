package com.iconlib.edit.studio;

import android.app.Activity;

/** The icon studio's home; only what this part of the app calls is here. */
public class HomeActivity extends Activity {
}
