/*
 * Immutable font-family entry holding a main request, a fallback request, a fetch strategy, a
 * timeout in milliseconds and a system family name, all fixed by the constructor.
 */
package unnamed;

/**
 * A font-family fetched from a font provider. The fallback request, when there is one, asks the
 * same provider with another query.
 */
public final class ProviderFontEntry implements FontFamilyEntry {
    public final FontRequestInfo request;
    public final FontRequestInfo fallbackRequest;
    public final int fetchStrategy;
    public final int timeoutMs;
    /**
     * The constructor checks none of its values, so a null request or fallback is stored as given.
     */
    public final String systemFontFamilyName;

    public ProviderFontEntry(FontRequestInfo request, FontRequestInfo fallbackRequest, int fetchStrategy, int timeoutMs,
            String systemFontFamilyName) {
        this.request = request;
        this.fallbackRequest = fallbackRequest;
        this.fetchStrategy = fetchStrategy;
        this.timeoutMs = timeoutMs;
        this.systemFontFamilyName = systemFontFamilyName;
    }
}
