/*
 * ConfigSource named by its constructor argument, with a style number assigned afterwards.
 */
package unnamed;

/**
 * Images that follow the finger, in one of several styles.
 */
public final class FingerEffect extends ConfigSource {
    public int fingerStyle;

    public FingerEffect(String name) {
        super(name);
    }
}
