/*
 * Holds one photo piece's file, layer type, layer and order, read from JSON, plus the layers
 * around it.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A photo piece drawn on one layer (layerType 1 is a front piece, 5 a back piece), between the
 * front and back layers that setLayers gives it.
 */
public final class PhotoFragmentEffect extends FragmentEffect {
    public String fileName;
    public int layerType;
    public int layer;
    public int order;
    public int foreLayer;
    public int backLayer;

    /** Reads a "photo_fragment_cfg" object. */
    public void parseConfig(JSONObject cfg) {
        // Each opt call falls back to the current value, so missing keys keep what was there and
        // repeated calls merge.
        fileName = cfg.optString("file_name", fileName);
        layerType = cfg.optInt("layer_type", layerType);
        layer = cfg.optInt("layer", layer);
        order = cfg.optInt("order", order);
    }

    public void setLayers(int foreLayer, int backLayer) {
        this.foreLayer = foreLayer;
        this.backLayer = backLayer;
    }
}
