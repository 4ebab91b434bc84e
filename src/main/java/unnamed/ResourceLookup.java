/*
 * Reads a string resource by id, taking the Context from the composer's local and casting it; an
 * unknown id makes getString throw.
 */
package unnamed;

import android.content.Context;

/**
 * Compose's resource reads, through the context the composition provides.
 */
public final class ResourceLookup {
    public static String stringResource(int id, ComposerApi composer) {
        Context context = (Context) ((ComposerState) composer).consume(PlatformLocals.localContext);
        return context.getResources().getString(id);
    }
}
