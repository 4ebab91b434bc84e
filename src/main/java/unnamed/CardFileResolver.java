/*
 * Writes cache content under a Glide Key and maps keys to files.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public interface CardFileResolver {
    void apply(Key key, DiskCache.Writer content);

    File resolveFile(Key key);
}
