/*
 * Registers one shared AutofillCallback instance with an owner's autofill manager, and unregisters
 * it again; both calls should get the same owner so that the same manager drops the callback.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillCallbackRegistrar extends AutofillManager.AutofillCallback {
   public static final AutofillCallbackRegistrar INSTANCE = new AutofillCallbackRegistrar();

   public final void register(AutofillOwner owner) {
      owner.autofillManager.registerCallback(this);
   }

   public final void unregister(AutofillOwner owner) {
      owner.autofillManager.unregisterCallback(this);
   }
}
