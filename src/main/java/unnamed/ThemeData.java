/*
 * Plain mutable record of one store theme. The three lists start empty and, being final, are never
 * replaced. The strings stay null and the numbers 0 until set.
 */
package unnamed;

import java.util.ArrayList;

/** A theme of the store: its names, previews, category, download url and local file. */
public final class ThemeData {
    public final ArrayList previews = new ArrayList();
    public final ArrayList tallPreviews = new ArrayList();
    public final ArrayList categories = new ArrayList();
    public String themeName;
    public String themePath;
    public String packageName;
    public String previewUrl;
    public String category;
    public String zipUrl;
    public int themeId;
    public int likeCount;
    public boolean isRemote;
    public boolean isApply;
    public long lastModified;
}
