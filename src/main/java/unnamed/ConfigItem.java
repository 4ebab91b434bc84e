/*
 * A clickable node that also reports a toggle state to accessibility semantics. It writes its
 * current state field under the toggleable-state key.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConfigItem extends ClickableNode {

    /**
     * Read each time semantics are applied. A value left unset is written as null.
     */
    public ToggleableState state;

    public ConfigItem(InteractionSourceHandle interactionSource, IndicationFactory indicationFactory, boolean enabled, String label, Role role, Function0 action) {
        super(interactionSource, indicationFactory, enabled, label, role, action);
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        ToggleableState toggleableState = this.state;
        SemanticsKey key = SemanticsKeys.TOGGLEABLE_STATE;
        receiver.set(key, toggleableState);
    }
}
