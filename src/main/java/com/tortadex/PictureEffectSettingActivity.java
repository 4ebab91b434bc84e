package com.tortadex;

import android.app.Activity;

/**
 * The picture-effect settings screen, opened with the effect's name in "extra_picture_effect_name"
 * and the effect in "extra_rgb_light_item". The screen itself belongs to the rest of the app.
 */
public class PictureEffectSettingActivity extends Activity {
}
