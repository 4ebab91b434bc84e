/*
 * A named ConfigSource whose only added state is gaType, set after construction.
 */
package unnamed;

/**
 * Pictures that change as the device moves, in the way gaType says.
 */
public final class ChangeGaEffect extends ConfigSource {
    public int gaType;

    public ChangeGaEffect(String name) {
        super(name);
    }
}
