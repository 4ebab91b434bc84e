/*
 * Immutable record of one font file: its name, weight, variation settings, collection index,
 * resource id and italic flag, all set once in the constructor.
 */
package unnamed;

/** One <font> of a font-family resource. */
public final class FontFileEntry {
    public final String fileName;
    public final int weight;
    public final String variationSettings;
    /**
     * Selects which face to use inside a TrueType collection file.
     */
    public final int ttcIndex;
    public final int resourceId;
    public final boolean italic;

    public FontFileEntry(String fileName, int weight, String variationSettings, int ttcIndex, int resourceId, boolean italic) {
        this.fileName = fileName;
        this.weight = weight;
        this.variationSettings = variationSettings;
        this.ttcIndex = ttcIndex;
        this.resourceId = resourceId;
        this.italic = italic;
    }
}
