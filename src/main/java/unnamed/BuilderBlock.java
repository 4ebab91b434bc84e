/*
 * An empty marker interface; BlockModifier keeps one as its block.
 */
package unnamed;

public interface BuilderBlock {
}
