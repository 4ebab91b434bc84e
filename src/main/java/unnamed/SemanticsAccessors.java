package unnamed;

/**
 * The properties behind Compose's semantics accessors (its $$delegatedProperties); slot 22 is the
 * toggleable state, the only one read here.
 */
public final class SemanticsAccessors {
    public static final PropertyRef[] properties = new PropertyRef[23];

    static {
        properties[22] = new PropertyRef("toggleableState");
    }
}
