/*
 * Public fields with no checks, starting as a null path and Uri, effect 0, and no touch effect.
 */
package unnamed;

import android.net.Uri;

/**
 * The still background under the other effects, from bgPath or else bgUri; bgEffect is its
 * filter type.
 */
public final class BackgroundEffect extends ConfigSource {
    public String bgPath;
    public Uri bgUri;
    public int bgEffect;
    /** Whether an effect above it answers touches. */
    public boolean hasTouchEffect;
}
