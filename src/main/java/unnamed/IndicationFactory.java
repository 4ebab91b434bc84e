package unnamed;

/** Compose's IndicationNodeFactory: makes the node that shows a press, such as a ripple. */
public interface IndicationFactory {
}
