/*
 * Receives the position and bean of a free-style item that has changed.
 */
package unnamed;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;

/**
 * Told when a free-style widget item changed.
 */
public interface FreeStyleItemCallback {
    void onItemChanged(int position, FreeStyleItemBean bean);
}
