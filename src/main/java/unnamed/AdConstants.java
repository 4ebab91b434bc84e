package unnamed;

public final class AdConstants {
    /** How much the ad code logs. */
    public static int logLevel;
}
