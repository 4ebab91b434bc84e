/*
 * Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime, which the registry
 * doesn't serve: holds a layout's root, maps the layout's views into a binding's slots and runs the
 * pending bindings. Observable variables are not supported: no code here binds any.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** True while executeBindings has work to do; a binding with no variables has none. */
    public boolean hasPendingBindings() {
        // Fixed false here, where the library declares it abstract, so executePendingBindings runs
        // nothing unless a subclass overrides this.
        return false;
    }

    protected void executeBindings() {
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs the pending bindings on the main thread's next turn. */
    protected void requestRebind() {
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    /** Marks the root as bound: its tag becomes this binding. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * The layout's views by slot: the root at 0, each view whose id viewsWithIds knows at its slot.
     * includes stands for included layouts, which no binding here has.
     */
    protected static Object[] mapBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Maps views by id only; the library also maps views tagged as bindings and included
            // layouts.
            int index = viewsWithIds == null ? 0 : viewsWithIds.get(child.getId());
            if (index > 0 && bindings[index] == null) {
                bindings[index] = child;
            }
            mapChildren(child, bindings, viewsWithIds);
        }
    }
}
