/*
 * A broadcast receiver that switches on kind. Only kind 4 acts, dismissing the dialog of the
 * PrimeActivity held as owner, and every other kind ignores the broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.p.ad.billing.PrimeActivity;

/** A receiver whose kind picks what it does for its owner. */
public final class PurchaseFailReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    /**
     * When kind is 4, owner must be a PrimeActivity, or onReceive throws ClassCastException.
     */
    public PurchaseFailReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 4:
                // A purchase that could not start: the prime screen stops waiting for it.
                ((PrimeActivity) owner).dismissDialog();
                return;
            default:
                return;
        }
    }
}
