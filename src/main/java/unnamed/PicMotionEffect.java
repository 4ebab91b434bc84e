/*
 * Names a picture file and a config file for a motion effect; both start null.
 */
package unnamed;

/**
 * A still picture (bitmapPath) set in motion as its config file (configPath) says.
 */
public final class PicMotionEffect extends ConfigSource {
    public String bitmapPath;
    public String configPath;

    public PicMotionEffect(String name) {
        super(name);
    }
}
