/*
 * Looks up the autofill manager once, from the view's context, at construction time; the view is
 * not kept.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

/** Compose's AndroidAutofill: the autofill manager of the view it serves. */
public final class AutofillOwner {
    public final AutofillManager autofillManager;

    public AutofillOwner(View view) {
        // getSystemService can return null where autofill is unavailable, and then this final
        // field stays null.
        this.autofillManager = view.getContext().getSystemService(AutofillManager.class);
    }
}
