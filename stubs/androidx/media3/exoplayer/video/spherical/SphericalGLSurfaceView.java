/*
 * Stands in for media3's SphericalGLSurfaceView, which the build does not have; listed in the
 * README. It holds the video surface and its texture, and the surface listeners, under their names
 * in the library.
 */
package androidx.media3.exoplayer.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView extends GLSurfaceView {
    public final CopyOnWriteArrayList videoSurfaceListeners = new CopyOnWriteArrayList();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public SphericalGLSurfaceView(Context context) {
        // Sets no renderer here, unlike media3's view, which builds its scene renderer in the
        // constructor.
        super(context);
    }
}
