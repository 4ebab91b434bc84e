/*
 * Pairs one body with a bytesRead counter, which stays 0 until a caller adds to it.
 */
package unnamed;

/** Reads a download's body and counts the bytes read so far. */
public final class ProgressSource {
    public final ProgressResponseBody body;
    public long bytesRead;

    public ProgressSource(ProgressResponseBody body) {
        this.body = body;
    }
}
