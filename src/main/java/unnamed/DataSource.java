package unnamed;

/**
 * Where a wallpaper image's pixels are read from.
 */
public interface DataSource {
}
