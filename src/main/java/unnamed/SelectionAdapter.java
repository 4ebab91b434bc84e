/*
 * A base adapter that keeps the selected item's key in a public field, so rows can be compared
 * against it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter that marks the item whose key is selected.
 */
public abstract class SelectionAdapter extends RecyclerView.Adapter {
    public String selectedKey;
}
