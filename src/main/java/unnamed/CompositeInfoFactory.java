/*
 * Holds the factory array; the order of the array is the order in which factories are asked.
 */
package unnamed;

/**
 * Protobuf's CompositeMessageInfoFactory: asks its factories in turn.
 */
public final class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;
}
