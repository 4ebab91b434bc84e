package unnamed;

import java.io.File;

public interface CardFileResolver {
    void apply(CacheKey key, CanvasContext content);

    File resolveFile(CacheKey key);
}
