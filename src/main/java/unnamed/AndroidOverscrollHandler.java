/*
 * Keeps the context and overscroll config it was built with and returns one UiModifier for its
 * whole life.
 */
package unnamed;

import android.content.Context;

/**
 * Compose's edge-effect overscroll; its effect modifier is one element for the container.
 */
public final class AndroidOverscrollHandler implements OverscrollHandler {
    public final Context context;
    public final OverscrollConfig config;
    /**
     * Created once per handler, so every effectModifier call returns the same instance.
     */
    private final UiModifier effect = new UiModifier();

    public AndroidOverscrollHandler(Context context, OverscrollConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public final UiModifier effectModifier() {
        return this.effect;
    }
}
