/*
 * Immutable base state of a clickable node: every field is fixed by the constructor, and each
 * subclass decides in applySemantics what it reports for accessibility.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Compose foundation's clickable modifier node: what it is clicked with and what a click does.
 * Subclasses add their own semantics.
 */
public abstract class ClickableNode {
    public final InteractionSourceHandle interactionSource;
    public final IndicationFactory indicationFactory;
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final Function0 onClick;

    public ClickableNode(InteractionSourceHandle interactionSource, IndicationFactory indicationFactory, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indicationFactory = indicationFactory;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /**
     * Subclasses fill the given receiver and may use onClickLabel and role to describe the click.
     */
    public abstract void applySemantics(SemanticsReceiver receiver);
}
