/*
 * Passes its name to ConfigSource and adds nothing else.
 */
package unnamed;

/**
 * A video wallpaper; its resource paths are the video files.
 */
public final class VideoEffect extends ConfigSource {

    public VideoEffect(String name) {
        super(name);
    }
}
