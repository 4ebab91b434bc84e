/*
 * A Runnable that pushes an enabled flag into a colour options controller's state.
 */
package unnamed;

import com.android.customization.model.color.ColorOptionsController;

/**
 * Kind 1: on the main thread, hands the colour section's state holder the new enabled state.
 */
public final class ControllerUpdateTask implements Runnable {
    public final int kind;
    public final MultiRoleWrapper callback;
    public final boolean enabled;

    public ControllerUpdateTask(int kind, MultiRoleWrapper callback, boolean enabled) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // kind is not checked; the callback's delegate must be a ColorControllerRef holding a
        // ColorOptionsController, or the casts throw.
        ColorOptionsController controller = (ColorOptionsController) ((ColorControllerRef) callback.delegate).controller;
        controller.stateHolder.getState().setValue(enabled);
    }
}
