/*
 * A FrameLayout that also keeps the context it was created with in the public activityContext
 * field.
 */
package com.weather.widget.galaxystylewidget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A weather widget; a tap opens the weather screen (ClickHandler2 6).
 */
public class GalaxyWeatherWidget extends FrameLayout {
    /** The Activity the widget sits in. */
    public Context activityContext;

    public GalaxyWeatherWidget(Context context) {
        super(context);
        activityContext = context;
    }
}
