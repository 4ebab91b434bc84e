package unnamed;

public final class ListUtil {

    /** Appends the value and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder sb, boolean value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
