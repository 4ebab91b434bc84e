/*
 * Abstract ripple node holding the interaction source, bounding flag, radius, and colour and alpha
 * sources; subclasses add, draw and remove one ripple per press.
 */
package unnamed;

/**
 * Material's RippleNode: shows a ripple for each press of its interaction source. rippleSize is
 * the node's size, a packed Size.
 */
public abstract class RippleNodeBase extends TraversalState {
    public final Coordinates interactionSource;
    public final boolean bounded;
    public final float radius;
    public final ColorProducer colorSource;
    public final NodeLambda alphaProvider;
    /**
     * Mutable, unlike the fields set by the constructor.
     */
    public long rippleSize;

    public RippleNodeBase(Coordinates interactionSource, boolean bounded, float radius, ColorProducer colorSource,
            NodeLambda alphaProvider) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.colorSource = colorSource;
        this.alphaProvider = alphaProvider;
    }

    public abstract void onDetach();

    /**
     * Size and radius are passed with each ripple, so each press can use different values.
     */
    public abstract void addRipple(PressEvent press, long size, float radius);

    public abstract void drawRipples(ContentDrawScope drawScope);

    public abstract void removeRipple(PressEvent press);
}
