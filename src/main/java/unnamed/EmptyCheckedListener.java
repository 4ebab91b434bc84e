/*
 * Ignores every checked-state change, so a compound button given this listener does nothing more
 * when it is toggled.
 */
package unnamed;

import android.widget.CompoundButton;

public final class EmptyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    }
}
