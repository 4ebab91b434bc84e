/*
 * One OnClickListener class serves several screens: kind selects the branch in onClick, target is
 * cast to that branch's type, and a kind with no branch ignores the click.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.PopupWindow;

import com.p.ad.billing.PrimeActivityNew;
import com.p.ad.billing.UpgradePrimeDialogActivity;

/**
 * Click listener shared by several screens. `kind` picks the branch, and `target` must be the type
 * that branch casts to.
 */
public final class ClickListenerTask implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // A kind whose branch does not match target's real type throws ClassCastException on the
        // first click.
        switch (kind) {
            case 11:
                // Cancel of the theme filter popup.
                ((PopupWindow) target).dismiss();
                break;
            case 12:
                // Close of the prime screen.
                ((PrimeActivityNew) target).finish();
                break;
            case 19: {
                // "Later" in the prime popup: keeps the "don't show again" choice and closes the popup.
                UpgradePrimeDialogActivity activity = (UpgradePrimeDialogActivity) target;
                // apply writes asynchronously, so finish does not wait on disk; the value stored
                // is the checkbox state at the moment of the click.
                PreferenceManager.getDefaultSharedPreferences(activity).edit()
                        .putBoolean("pref_no_show_popup_prime", activity.noShowCheckBox.isChecked()).apply();
                activity.finish();
                break;
            }
            // Kinds other than 11, 12 and 19 leave the click unhandled.
            default:
                break;
        }
    }
}
