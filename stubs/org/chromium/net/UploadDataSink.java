/*
 * Stands in for Cronet's UploadDataSink (org.chromium.net, cronet-api), which the registry doesn't
 * serve: what an UploadDataProvider tells of each read and rewind.
 */
package org.chromium.net;

/**
 * Lacks Cronet's onReadError and onRewindError.
 */
public abstract class UploadDataSink {
    public abstract void onReadSucceeded(boolean finalChunk);

    public abstract void onRewindSucceeded();
}
