/*
 * An activity exposing its clock-and-weather widget view as a public field, null until something
 * sets it.
 */
package com.p.launcher;

import android.app.Activity;

import com.p.launcher.widget.custom.ComposeClockWeatherWidgetView;

/**
 * The home screen. Only what this part of the app calls is here; the home screen belongs to the
 * rest of the app.
 */
public class Launcher extends Activity {
    public ComposeClockWeatherWidgetView customClockWeatherWidgetView;
}
