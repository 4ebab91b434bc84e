/*
 * Abstract base for list adapters driven by a DiffUtil callback, holding an ItemSource in
 * dataSource.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public abstract class ItemAdapter extends ListAdapter {

    public ItemSource dataSource;

    public ItemAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

}
