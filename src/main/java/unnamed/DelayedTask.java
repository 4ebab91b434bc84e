/*
 * A Runnable whose run switches on kind: only kind 27 does anything, and every other kind returns
 * at once.
 */
package unnamed;

import com.p.ad.billing.PrimeActivity;

/** A task posted to run after a delay; kind tells what it does with its target. */
public class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27:
                // The prime screen's loading dialog gives up waiting.
                ((PrimeActivity) target).dismissDialog();
                return;
            default:
                return;
        }
    }
}
