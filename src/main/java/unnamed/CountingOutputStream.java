/*
 * Output stream that throws every byte away and only adds up how many were written, in the public
 * count field; the array write checks its bounds first.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // The sum below zero catches int overflow, e.g. offset 1 with length Integer.MAX_VALUE
        // wraps to a negative total.
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) length;
    }

    @Override
    public final void write(byte[] bytes) {
        this.count += (long) bytes.length;
    }

    @Override
    public final void write(int b) {
        this.count++;
    }
}
