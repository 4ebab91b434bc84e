/*
 * Immutable description of a chunk: where it starts, how many items it covers and the source it
 * comes from.
 */
package unnamed;

public final class ChunkRange {
    public final int startIndex;
    public final int size;
    public final ChunkSource source;

    public ChunkRange(int startIndex, int size, ChunkSource source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        // The fields are assigned before the checks run, and start is checked before size, so when
        // both are invalid only the start message is built.
        if(startIndex < 0) {
            ErrorHelper.illegalArgument(Texts.withValue(startIndex, "startIndex should be >= 0, but was "));
            throw null;
        } else if(size <= 0) {
            ErrorHelper.illegalArgument(Texts.withValue(size, "size should be >0, but was "));
            throw null;
        }
    }
}
