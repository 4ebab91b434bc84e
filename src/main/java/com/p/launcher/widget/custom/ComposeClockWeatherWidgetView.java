/*
 * A frame layout that keeps the uri of a chosen photo and asks to be redrawn when it changes.
 */
package com.p.launcher.widget.custom;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;

/** The clock and weather widget, which can show a photo the user picks. */
public class ComposeClockWeatherWidgetView extends FrameLayout {
    public Uri photoUri;

    public ComposeClockWeatherWidgetView(Context context) {
        super(context);
    }

    public void onPhotoSelect(Uri uri) {
        photoUri = uri;
        // invalidate only schedules a redraw and must be called on the main thread; a null uri is
        // stored as it is.
        invalidate();
    }
}
