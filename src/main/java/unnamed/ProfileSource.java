/*
 * A Source with a mutable layoutInfo, which is null until assigned.
 */
package unnamed;

/** A source that carries its layout info. */
public class ProfileSource implements Source {
    public LayoutInfo layoutInfo;
}
