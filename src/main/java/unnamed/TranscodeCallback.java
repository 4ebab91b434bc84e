/*
 * onError posts TargetDispatchRunnable kind 5 with owner onto owner's UI thread. owner must
 * therefore be an Activity, or the cast throws ClassCastException. The exception passed in is not
 * read.
 */
package unnamed;

import android.app.Activity;

/**
 * Hears how a video clip's transcode ended, for the clip screen that owns it: a failure is shown
 * there on its UI thread (TargetDispatchRunnable 5).
 */
public final class TranscodeCallback {
    public final Object owner;

    public TranscodeCallback(Object owner) {
        this.owner = owner;
    }

    public void onError(Exception e) {
        ((Activity) owner).runOnUiThread(new TargetDispatchRunnable(5, owner));
    }
}
