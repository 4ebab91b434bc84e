/*
 * invoke returns the checked field of the target's prefs, so target must be a
 * ComposeSettingsToggle whatever the kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 20: the toggle's checked state. */
public final class FunctionDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public FunctionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ((ComposeSettingsToggle) target).prefs.checked;
    }
}
