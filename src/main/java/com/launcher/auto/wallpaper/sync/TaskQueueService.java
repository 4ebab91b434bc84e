/*
 * Builds the explicit intent that starts this service and refuses binding, so the service can only
 * be started.
 */
package com.launcher.auto.wallpaper.sync;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs the auto wallpaper's queued tasks, such as fetching the next artwork; only what this part
 * of the app calls is here.
 */
public class TaskQueueService extends Service {

    public static Intent createIntent(Context context) {
        return new Intent(context, TaskQueueService.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind.
        return null;
    }
}
