package unnamed;

public final class StyleDefaults {
    /** The style row picked before the user picks one. */
    public static int defaultIndex;
}
