/*
 * A measured-result contract: width and height, a map of values, a callback and a reset method.
 */
package unnamed;

import java.util.Map;

/**
 * Compose's MeasureResult: a measured size, its alignment lines, rulers and child placement.
 */
public interface SurfaceProvider {
    Map getValues();

    void reset();

    Invokable getCallback();

    int getWidth();

    int getHeight();
}
