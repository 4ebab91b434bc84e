/*
 * Shared key instances for the semantics properties. SemanticsKey uses identity equality, so code
 * must pass these exact objects to read back a value. A new key with the same name would not
 * match.
 */
package unnamed;

/** The semantics properties nodes set. */
public final class SemanticsKeys {
    public static final SemanticsKey flag = new SemanticsKey("Flag");
    public static final SemanticsKey enabledAction = new SemanticsKey("EnabledAction");
    public static final SemanticsKey disabledAction = new SemanticsKey("DisabledAction");
    public static final SemanticsKey TOGGLEABLE_STATE = new SemanticsKey("ToggleableState");
}
