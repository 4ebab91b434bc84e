/*
 * A single accessor for the package item info. Callers must handle a null result.
 */
package unnamed;

import android.content.pm.PackageItemInfo;

/**
 * A source described by its package item, which can be null.
 */
public interface SourceDescriptor {
    PackageItemInfo info();
}
