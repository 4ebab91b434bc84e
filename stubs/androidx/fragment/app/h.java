/*
 * Stands in for fragment's default special effects controller (R8 name h in the fragment release
 * the app was built with), whose container handling the served fragment 1.3.6 keeps
 * package-private; listed in the README. a() gives an operation's fragment view its final state in
 * the container.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class h {
    public final ViewGroup container;

    /** Operations waiting to be applied (R8 name b). */
    public final ArrayList<g0> b = new ArrayList<>();

    public h(ViewGroup container) {
        this.container = container;
    }

    /** Final state (g0.a): 0 removed, 1 visible, 2 gone, 3 invisible. */
    public void a(g0 operation) {
        View view = operation.c == null ? null : operation.c.getView();
        if (view == null) {
            return;
        }
        switch (operation.a) {
            case 0:
                container.removeView(view);
                return;
            case 1:
                if (view.getParent() == null) {
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 2:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setVisibility(View.INVISIBLE);
                return;
        }
    }

    /** Applies the waiting operations in order (R8 name e). */
    public void e() {
        ArrayList<g0> pending = new ArrayList<>(b);
        b.clear();
        for (g0 operation : pending) {
            a(operation);
        }
    }
}
