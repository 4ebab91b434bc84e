/*
 * Checks that RegistryCache stores a null load path as its shared EMPTY_ENTRY and keeps a real
 * path exactly as given, each keyed by a MultiClassKey of the three classes.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Glide load-path cache copy. */
@RunWith(RobolectricTestRunner.class)
public class RegistryCacheTest {

    @Test
    public void aMissingPathIsKeptAsTheSharedEmptyOne() {
        RegistryCache cache = new RegistryCache();
        // A minimal path, one decode path with no decoders and a UnitTranscoder, built only to
        // have a non-null instance to store.
        LoadPath path = new LoadPath(String.class, String.class, String.class, Collections.singletonList(
                new DecodePath(String.class, String.class, String.class, Collections.emptyList(), new UnitTranscoder(), null)), null);

        cache.putEntry(Integer.class, Object.class, Object.class, null);
        cache.putEntry(String.class, String.class, String.class, path);

        // A new MultiClassKey finds the entry because keys compare by their three classes, not by
        // identity.
        assertSame(RegistryCache.EMPTY_ENTRY, cache.cache.get(new MultiClassKey(Integer.class, Object.class, Object.class)));
        assertSame(path, cache.cache.get(new MultiClassKey(String.class, String.class, String.class)));
    }
}
