/*
 * A Runnable that blurs a demo's artwork and schedules the undo on the controller's handler.
 */
package unnamed;

import com.launcher.auto.wallpaper.render.DemoRenderController;

/** Kind 18: the demo blurs the artwork, then unblurs it again after 6 s (DispatchTask 5). */
public final class DelayedDispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedDispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // kind is not read, and target must be a DemoRenderController.
        DemoRenderController controller = (DemoRenderController) target;
        controller.renderer.setBlurred(true, false);
        // The 6000 ms delay counts from the moment this run posts the task.
        controller.handler.postDelayed(new DispatchTask(5, controller), 6000L);
    }
}
