/*
 * Ties an auto-complete field to its checkable end icon; setChecked passes the state straight to
 * the icon.
 */
package unnamed;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

/** The drop-down end icon of a text field: checked while the drop-down list shows. */
public final class DropdownDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public final Checkable endIcon;
    /**
     * Whether the drop-down popup was showing, kept for callers; setChecked leaves it unchanged.
     */
    public boolean wasPopupShowing;

    public DropdownDelegate(AutoCompleteTextView autoCompleteView, Checkable endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    public void setChecked(boolean checked) {
        endIcon.setChecked(checked);
    }
}
