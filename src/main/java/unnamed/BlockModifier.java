/*
 * A UiModifier that only keeps the given BuilderBlock as a final field.
 */
package unnamed;

public final class BlockModifier extends UiModifier {
    public final BuilderBlock block;

    public BlockModifier(BuilderBlock block) {
        this.block = block;
    }
}
