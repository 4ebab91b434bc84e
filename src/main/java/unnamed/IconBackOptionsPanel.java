/*
 * Keeps together the icon-back options, which start as an empty list, the selected IconBackOption
 * and the RecyclerView adapter that shows them.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.iconback.IconBackOption;

import java.util.ArrayList;

/** The icon-back section of the picker: its options, the selected one and the list's adapter. */
public final class IconBackOptionsPanel {
    public final ArrayList options = new ArrayList();
    public IconBackOption selectedOption;
    public RecyclerView.Adapter adapter;
}
