/*
 * Read-only byte access, with valid indexes running from 0 to size() minus 1.
 */
package unnamed;

/**
 * Bytes read by position.
 */
public interface ByteList {
    int size();

    byte get(int index);
}
