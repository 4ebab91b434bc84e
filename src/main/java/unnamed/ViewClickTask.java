/*
 * Only kind 21 acts, closing the UpgradePrimeDialogActivity target; any other kind ignores the
 * click, and a target of another type makes the cast throw ClassCastException.
 */
package unnamed;

import android.view.View;

import com.p.ad.billing.UpgradePrimeDialogActivity;

/**
 * Click listener shared by several screens. `kind` picks the branch, and `target` must be the type
 * that branch casts to.
 */
public final class ViewClickTask implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 21: {
                // Close of the prime popup.
                ((UpgradePrimeDialogActivity) target).finish();
                break;
            }
            default:
                break;
        }
    }
}
