/*
 * Abstract lifecycle of a wallpaper layer: it is sized, started and stopped, drawn onto a Canvas,
 * idled while hidden and released at the end.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * A live-wallpaper layer that draws itself each frame while started.
 */
public abstract class AnimatedDrawable {

    public abstract void draw(Canvas canvas);

    public abstract void start();

    public abstract void stop();

    /** Called when the wallpaper is not being drawn. */
    public abstract void onIdle();

    public abstract void setSize(int width, int height);

    public abstract void release();
}
