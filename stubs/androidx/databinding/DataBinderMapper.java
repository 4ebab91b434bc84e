/*
 * Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime, which the registry
 * doesn't serve: maps an inflated layout's root to its binding, with the signatures this app's
 * generated mappers override.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding of a layout's root view, or null when this mapper doesn't know the layout. */
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        // Returns null by default here, where the library's mapper declares this method abstract
        // and takes a DataBindingComponent first.
        return null;
    }

    /** The binding of a layout whose root is several views (a merge), or null. */
    public ViewDataBinding getDataBinder(int layoutId, View[] views) {
        return null;
    }

    /** The mappers of the modules whose layouts this one's can include. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
