/*
 * Describes a toggle node to the semantics system and keeps its state in the shared ToggleState.
 * writeSetting sets a flag and attaches one action pair, under a key that depends on enabled.
 * markDone writes any nonzero result as checked.
 */
package unnamed;

public final class ComposeSettingsToggle extends UiNode implements SemanticsProvider, TaskTracker {

    public ToggleState prefs;

    public boolean enabled;

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public void writeSetting(SemanticsReceiver c) {
        c.set(SemanticsKeys.flag, Boolean.TRUE);
        ActionPair action = new ActionPair(new FunctionDispatcher(20, this), new CallbackDispatcher(17, this));
        // The same action pair is stored in both branches; only the key changes with enabled.
        if (enabled) {
            SemanticsKey enabledKey = SemanticsKeys.enabledAction;
            c.set(enabledKey, action);
        } else {
            SemanticsKey disabledKey = SemanticsKeys.disabledAction;
            c.set(disabledKey, action);
        }
    }

    @Override
    public boolean mergesDescendants() {
        return false;
    }

    /** The toggle's action (CallbackDispatcher 17) is done: the toggle takes result as its state. */
    @Override
    public void markDone(int result) {
        prefs.checked = result != 0;
    }

}
