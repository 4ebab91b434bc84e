/*
 * Only kind 6 acts, and it casts owner to PrimeActivity, so that pairing must hold; other kinds
 * return at once.
 */
package unnamed;

import com.p.ad.billing.PrimeActivity;

/** A UI update run on the main thread; kind picks what it shows on its owner. */
public final class UiUpdateTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final String text;
    public final boolean flag;

    public UiUpdateTask(int kind, Object owner, String text, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                // The yearly price, as the prime screen shows the cached one.
                ((PrimeActivity) owner).yearSubText.setText("Yearly plan: " + text + "/year");
                return;
            default:
                return;
        }
    }
}
