/*
 * Immutable url string; toString returns it unchanged.
 */
package unnamed;

public final class RequestUrl {
    public final String value;

    public RequestUrl(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
