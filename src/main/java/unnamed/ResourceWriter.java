/*
 * Interface for encoders that write a resource object into a file and report a write strategy for
 * given options.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Writes a loaded resource to a file.
 */
public interface ResourceWriter {
    boolean encodeBitmap(Object resource, File file, Options options);

    int getWriteStrategy(Options options);
}
