/*
 * A quick-settings tile service whose updateTile marks the tile as active.
 */
package com.launcher.auto.wallpaper.quicksettings;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

/** The quick-settings tile that moves the auto wallpaper to its next artwork. */
public class NextArtworkTileService extends TileService {

    /** Shows the tile as available. */
    public static void updateTile(NextArtworkTileService service) {
        Tile tile = service.getQsTile();
        // getQsTile returns null while the tile is not bound, and the update is skipped then.
        if (tile != null) {
            tile.setState(Tile.STATE_ACTIVE);
            tile.updateTile();
        }
    }
}
