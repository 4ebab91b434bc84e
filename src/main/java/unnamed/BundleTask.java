/*
 * A Runnable to be posted to the settings screen's thread. It takes the activity from the
 * callback's delegate, swaps the item at position, and asks the adapter to redraw only that row.
 */
package unnamed;

import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;

/**
 * On the settings screen's thread: puts the changed item in its place and redraws that row.
 */
public final class BundleTask implements Runnable {
    public final DynamicDelegate callback;
    public final int position;
    public final FreeStyleItemBean bean;

    public BundleTask(DynamicDelegate callback, int position, FreeStyleItemBean bean) {
        this.callback = callback;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void run() {
        FreeStyleSettingActivity activity = (FreeStyleSettingActivity) callback.delegate;
        // set replaces rather than inserts, so position must already exist; an out-of-range
        // position throws IndexOutOfBoundsException.
        activity.items.set(position, bean);
        // The notify call comes after set so that the rebound row shows the new bean.
        activity.recyclerView.getAdapter().notifyItemChanged(position);
    }
}
