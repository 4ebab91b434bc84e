/*
 * Wraps a platform Canvas; save and restore pass straight through, so calls must be balanced just
 * as on the platform canvas.
 */
package unnamed;

import android.graphics.Canvas;

/** Compose's Canvas over a platform canvas. */
public final class GraphicsCanvas {
    public final Canvas nativeCanvas;

    public GraphicsCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }
}
