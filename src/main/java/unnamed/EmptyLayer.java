/*
 * A surface provider that stands in for a layer with no content. It reports an empty value map, no
 * callback, zero width and zero height, and its reset does nothing. The kind passed to the
 * constructor is stored, but each getter gives the same answer for kind 0 and for every other
 * kind. So a caller gets identical empty results whatever kind it builds the layer with.
 */
package unnamed;

import java.util.Map;

public final class EmptyLayer implements SurfaceProvider {
    /**
     * Selects a branch in each getter, though every branch returns the same value.
     */
    public final int kind;

    public EmptyLayer(int kind) {
        this.kind = kind;
    }

    private final void clearCache() {
    }

    private final void releaseBuffers() {

    }

    @Override
    public final Map getValues() {
        switch (kind) {
            case 0: {
                return kotlin.collections.MapsKt.emptyMap();
            }
        }
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Invokable getCallback() {
        switch (kind) {
            case 0: {
                return null;
            }
        }
        return null;
    }

    @Override
    public final int getWidth() {
        switch (kind) {
            case 0: {
                return 0;
            }
        }
        return 0;
    }

    @Override
    public final int getHeight() {
        switch (kind) {
            case 0: {
                return 0;
            }
        }
        return 0;
    }

}
