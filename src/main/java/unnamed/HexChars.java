package unnamed;

/**
 * Lower-case hex digits.
 */
public final class HexChars {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
