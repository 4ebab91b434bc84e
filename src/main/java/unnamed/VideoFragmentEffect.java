/*
 * parseConfig passes the current filePath as the default, so a config without "file_path" leaves
 * it unchanged.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A video piece of a wallpaper; prepared once its player is ready.
 */
public final class VideoFragmentEffect extends FragmentEffect {
    public String filePath;
    public boolean prepared;

    /** Reads a "video_fragment_cfg" object. */
    public void parseConfig(JSONObject cfg) {
        filePath = cfg.optString("file_path", filePath);
    }
}
