package unnamed;

/** The JSON data encoder's default value encoder of Boolean values. */
public final class BooleanAdapter {
}
