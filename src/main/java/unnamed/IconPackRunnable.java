/*
 * One Runnable with two jobs, chosen by kind. Kind 4 calls applyIconPack on a CornerSpec with the
 * apply flag. The callback constructor sets kind 0, and run then reports to the ApplyCallback:
 * onSuccess when the result is true, and onError with null otherwise.
 */
package unnamed;

/**
 * Kind 4 applies or clears the icon pack on the engine's executor; the callback form reports
 * the result of applying the default pack.
 */
public final class IconPackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public IconPackRunnable(int kind, CornerSpec spec, boolean apply) {
        this.kind = kind;
        this.target = spec;
        this.flag = apply;
    }

    public IconPackRunnable(boolean result, ApplyCallback callback) {
        this.kind = 0;
        this.target = callback;
        this.flag = result;
    }

    @Override
    public final void run() {
        // Every kind other than 4 takes the callback branch, which casts target to ApplyCallback.
        switch (kind) {
            case 4:
                ((CornerSpec) target).applyIconPack(flag);
                return;
            default:
                ApplyCallback callback = (ApplyCallback) target;
                if (flag) {
                    callback.onSuccess();
                } else {
                    callback.onError(null);
                }
        }
    }
}
