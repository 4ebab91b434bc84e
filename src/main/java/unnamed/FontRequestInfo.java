/*
 * Immutable description of a downloadable-font query: provider authority and package, the query
 * string, and certificate sets.
 */
package unnamed;

import java.util.List;

/** A query to a downloadable-font provider, with the certificate sets the provider may sign with. */
public final class FontRequestInfo {
    public final String authority;
    public final String providerPackage;
    public final String query;
    /**
     * Each inner list is one acceptable set of signing certificate bytes.
     */
    public final List<List<byte[]>> certificates;

    public FontRequestInfo(String authority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.authority = authority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
