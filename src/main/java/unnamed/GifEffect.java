/*
 * ConfigSource for an animated sticker: its position and scale, plus either a GIF source or frame
 * data. intervals starts empty and is filled per picture index.
 */
package unnamed;

import android.util.SparseArray;

/**
 * An animated sticker: a GIF file or asset (isGifRes), or a sequence of frame images with their
 * times and extra pauses after some pictures (intervals: picture index to milliseconds).
 */
public final class GifEffect extends ConfigSource {
    /** Centre as parts of the screen's width and height. */
    public float[] position;
    public float scale;
    public boolean isGifRes;
    public String dirPath;
    public String assetName;
    public int[] frameTimes;
    public final SparseArray<Long> intervals = new SparseArray<>();

    public GifEffect() {
    }

    public GifEffect(String name) {
        super(name);
    }

    public GifEffect(int[] frameRes, int[] frameTimes) {
        // Frame-based stickers pass -1 for icon and title and no name, and leave the frame
        // resources to the parent.
        super(-1, -1, null, frameRes);
        this.frameTimes = frameTimes;
    }
}
