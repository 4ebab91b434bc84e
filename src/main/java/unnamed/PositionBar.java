/*
 * Declares two setters, one for each mark the bar shows.
 */
package unnamed;

/** A player's time bar: the playback position and how far the media is buffered, in ms. */
public interface PositionBar {
    void setPosition(long positionMs);

    void setBufferedPosition(long bufferedPositionMs);
}
