package com.liblauncher;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's settings screens.
 */
public class ToolbarActivity extends AppCompatActivity {
}
