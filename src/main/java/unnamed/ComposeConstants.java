package unnamed;

public final class ComposeConstants {
    /** The value of a widget setting nobody has changed. */
    public static final int DEFAULT_VALUE = 0;
}
