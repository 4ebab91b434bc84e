/*
 * Reads a stream fully into one byte array. It fills a queue of growing buffers and joins them at
 * the end. readAllBytes owns the queue and passes it, with the count of bytes read, to joinChunks,
 * which drains it front to back.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
    public static final int DEFAULT_FLAGS;

    public static byte[] readAllBytes(InputStream stream) throws IOException {
        // A null stream throws NullPointerException here, before anything is allocated.
        stream.getClass();
        ArrayDeque chunks = new ArrayDeque<>(20);

        // highestOneBit(0) is 0, so the first buffer is max(128, 0) = 128 bytes.
        int capacity = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalLength = 0;
        while (totalLength < 2147483639) {
            int nextCapacity = Math.min(capacity, 2147483639 - totalLength);
            byte[] buf = new byte[nextCapacity];
            chunks.add(buf);
            int offset = 0;

            while (offset < nextCapacity) {
                int read = stream.read(buf, offset, nextCapacity - offset);
                if (read == -1) {
                    return joinChunks(chunks, totalLength);
                }

                offset += read;
                totalLength += read;
            }
            // Buffers grow fourfold below 4096 bytes and twofold after that: 128, 512, 2048, 8192,
            // 16384. The long product cannot overflow before the cast.
            capacity = CommonUtils.saturatedCast((long) capacity * (capacity < 4096 ? 4 : 2));
        }

        // At the cap, any further byte means the input cannot fit in one array.
        if (stream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinChunks(chunks, 2147483639);
    }

    public static byte[] joinChunks(ArrayDeque chunks, int totalLength) {
        // readAllBytes always queues a buffer first, so an empty stream ends below with
        // copyOf(data, 0) instead of here.
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] data = (byte[]) chunks.remove();
        if (data.length == totalLength) {
            return data;
        }
        int remaining = totalLength - data.length;
        // copyOf sizes the result and copies the first buffer, and the loop fills the rest, taking
        // only part of the last buffer. Example: 700 bytes from buffers of 128, 512 and 2048
        // leaves remaining 572, so 512 bytes are copied, then 60.
        byte[] result = Arrays.copyOf(data, totalLength);
        int count;
        for (; remaining > 0; remaining -= count) {
            byte[] next = (byte[]) chunks.remove();
            count = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, totalLength - remaining, count);
        }
        return result;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
