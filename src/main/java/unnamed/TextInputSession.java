/*
 * TargetDispatchRunnable type 2 clears pendingCallback, drains commandQueue and sends the net
 * result through controller.
 */
package unnamed;

/**
 * Compose's text input service for one view: the commands queued since the last drain, and the
 * pending drain.
 */
public final class TextInputSession {
    public InputController controller;
    public Object pendingCallback;
    public final ObjectVector commandQueue = new ObjectVector();
}
