/*
 * FontFamilyEntry variant that holds the parsed font files as an array, stored as given.
 */
package unnamed;

/** A font-family made of the font files it lists. */
public final class FontFilesEntry implements FontFamilyEntry {
    public final FontFileEntry[] entries;

    public FontFilesEntry(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
