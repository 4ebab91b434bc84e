/*
 * An abstract node of a file tree: subclasses report whether it exists, its name, uri and type,
 * and list its children.
 */
package unnamed;

import android.net.Uri;

/**
 * A file or folder reached through a document uri.
 */
public abstract class DocumentNode {
    public abstract boolean exists();

    public abstract String getName();

    public abstract Uri getUri();

    public abstract boolean isDirectory();

    public abstract DocumentNode[] listFiles();
}
