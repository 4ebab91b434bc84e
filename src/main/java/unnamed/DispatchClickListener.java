/*
 * Click listener tied to one fixed position: each click boxes that position and hands it to the
 * owner adapter's onItemClick callback, whatever view was clicked.
 */
package unnamed;

import android.view.View;

public final class DispatchClickListener implements View.OnClickListener {
    public final ItemClickAdapter owner;
    public final int position;

    public DispatchClickListener(ItemClickAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onItemClick.invoke(Integer.valueOf(this.position));
    }
}
