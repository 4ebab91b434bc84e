/*
 * A widget host whose static handlePendingUpdates only starts listening on the given host, so
 * widget updates begin to reach it.
 */
package com.p.launcher;

import android.appwidget.AppWidgetHost;
import android.content.Context;

/** The launcher's widget host. */
public class LauncherAppWidgetHost extends AppWidgetHost {
    public LauncherAppWidgetHost(Context context, int hostId) {
        super(context, hostId);
    }

    /** Starts listening, which delivers the widget updates held back while it was not. */
    public static void handlePendingUpdates(LauncherAppWidgetHost host) {
        host.startListening();
    }
}
