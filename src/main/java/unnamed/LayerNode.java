/*
 * A plain mutable holder for layer properties. Unlike LayerScope it has no defaults and tracks no
 * changes, so every field starts at zero, false or null.
 */
package unnamed;

/**
 * Compose's SimpleGraphicsLayerModifier: the layer properties its layer block copies.
 */
public final class LayerNode {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float shadowElevation;
    public float cameraDistance;
    public long transformOrigin;
    public Object shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
}
