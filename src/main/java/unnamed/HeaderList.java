/*
 * Stores headers in one flat array where each name is followed by its value, so names sit at even
 * indexes.
 */
package unnamed;

/** HTTP headers as alternating names and values (OkHttp's Headers). */
public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
