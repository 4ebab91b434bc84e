package com.tortadex.rgbLight;

import android.app.Activity;

/**
 * The breathing-light settings screen, opened with the effect in "extra_rgb_light_item". The
 * screen itself belongs to the rest of the app.
 */
public class BreathLightSettingActivity extends Activity {
}
