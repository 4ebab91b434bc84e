package com.weather.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;

import java.lang.ref.WeakReference;

/**
 * The weather screen of the weather widgets.
 */
public class WidgetWeatherActivity extends Activity {
    /** The widget the screen was opened from. */
    public static WeakReference<GalaxyWeatherWidget> boundWidget;

    public static void bindWidget(GalaxyWeatherWidget widget) {
        boundWidget = new WeakReference<>(widget);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, WidgetWeatherActivity.class));
    }
}
