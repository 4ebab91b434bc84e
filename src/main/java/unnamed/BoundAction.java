/*
 * A Function0 whose invoke ignores kind and always treats target as a WidgetHelper whose primary
 * is a View.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A merged function bound to a target; kind tells which body it is.
 */
public final class BoundAction implements Function0 {
    public final int kind;
    public final Object target;

    public BoundAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Kind 8: the input method manager for the view of a WidgetHelper of kind 0.
        View view = (View) ((WidgetHelper) target).primary;
        // The service is looked up through the view's context on every call, with nothing cached.
        // The result comes back as Object, so the caller must cast it to the input method manager.
        return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
