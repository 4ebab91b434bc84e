/*
 * An abstract adapter that holds the picked row's position, so rows can be compared against it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The widget style list, which marks the picked row.
 */
public abstract class StyleAdapter extends RecyclerView.Adapter {
    public int selectedPosition;
}
