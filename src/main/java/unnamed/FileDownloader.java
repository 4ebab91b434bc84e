package unnamed;

/**
 * Merged lambdas; kind 10 is the wallpaper list's extra-wallpaper listener, which the list keeps.
 */
public final class FileDownloader {
    public final int kind;

    public FileDownloader(int kind) {
        this.kind = kind;
    }
}
