/*
 * Holds the views that the picture-motion playback touches, each typed as a small interface with
 * only the calls made on it. Every field is public and stays null until it is assigned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * The views of the picture-motion screen that its playback updates.
 */
public final class PicMotionBinding {
    public ProgressView progressView;
    public Player player;
    public View emptyView;
    public View pickView;
    public MotionView motionView;
    public EditPanel editPanel;
    /** The arrow that opens and closes the panel. */
    public ImageView arrowView;

    /** The playback progress bar; state 1 while it follows the player. */
    public interface ProgressView {
        int getState();

        /**
         * Takes a time as a long, the same type that Player.getCurrentRealTime returns.
         */
        void setProgress(long time);
    }

    public interface Player {
        long getCurrentRealTime();
    }

    /** Plays the picture's motion. */
    public interface MotionView {
        void setBitmap(Bitmap bitmap);
    }

    /** The editing tools; refresh shows them for the current picture. */
    public interface EditPanel {
        void refresh();
    }
}
