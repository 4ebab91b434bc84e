/*
 * Unwraps the platform android.graphics.Canvas held inside a GraphicsCanvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasConversions {
    public static Canvas toNativeCanvas(GraphicsCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
