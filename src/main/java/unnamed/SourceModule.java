/*
 * An abstract module that subclasses complete by supplying its layout info and source.
 */
package unnamed;

/** A module that gives a source and its layout info. */
public abstract class SourceModule {
    public abstract LayoutInfo getLayoutInfo();

    public abstract Source getSource();
}
