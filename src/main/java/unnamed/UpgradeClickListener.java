/*
 * Only kind 11 acts, leaving the prime popup for another screen; any other kind ignores the click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.p.ad.billing.UpgradePrimeDialogActivity;

/**
 * Click listener of the upgrade buttons. `kind` picks the branch, and `target` must be the type that
 * branch casts to.
 */
public final class UpgradeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public UpgradeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 11: {
                // Upgrade in the prime popup: opens the prime screen, named as PrimeActivity starts it.
                UpgradePrimeDialogActivity activity = (UpgradePrimeDialogActivity) target;
                Intent intent = new Intent();
                // The class is named by string, so a wrong name is not caught at compile time and
                // surfaces only as ActivityNotFoundException from startActivity.
                intent.setClassName(activity, "com.p.ad.billing.PrimeActivityNew");
                activity.startActivity(intent);
                // Finishing after starting takes the popup off the back stack, so Back from the
                // new screen doesn't return to it.
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}
