package unnamed;

/** A node of a modifier chain: one piece of a composed element's behaviour. */
public abstract class UiNode {
}
