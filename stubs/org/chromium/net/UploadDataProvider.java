/*
 * Stands in for Cronet's UploadDataProvider (org.chromium.net, cronet-api), which the registry
 * doesn't serve: the body of a request, read in chunks into the buffers Cronet hands it.
 */
package org.chromium.net;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Not Closeable, unlike Cronet's.
 */
public abstract class UploadDataProvider {
    public abstract long getLength() throws IOException;

    public abstract void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException;

    public abstract void rewind(UploadDataSink uploadDataSink) throws IOException;
}
