package unnamed;

/** The JSON data encoder's default value encoder of String values. */
public final class StringAdapter {
}
