/*
 * ConfigSource subclass that adds the directory path holding the piece's files.
 */
package unnamed;

/**
 * A photo or video piece of a wallpaper, with its files in dirPath.
 */
public class FragmentEffect extends ConfigSource {
    public String dirPath;
}
