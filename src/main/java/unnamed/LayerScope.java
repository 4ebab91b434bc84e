/*
 * Holds graphics layer properties with their starting values and records which ones changed. Each
 * setter compares before writing, so setting an equal value leaves dirtyFlags untouched. Whoever
 * reads the flags decides when to clear them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compose's ReusableGraphicsLayerScope: layer properties, with a bit in dirtyFlags for each one
 * that changed.
 */
public final class LayerScope {
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public float shadowElevation;
    public float cameraDistance = 8.0F;
    public long transformOrigin = 0x3F0000003F000000L;
    public Object shape;
    public boolean clip;
    public long ambientShadowColor = 0xFF00000000000000L;
    public long spotShadowColor = 0xFF00000000000000L;
    /**
     * Each property has its own bit: 0x20 for shadow elevation, 0x40 for ambient colour, 0x80 for
     * spot colour and 0x2000 for shape. Fields written directly, bypassing the setters, set no
     * bit.
     */
    public int dirtyFlags;

    public void setShadowElevation(float value) {
        if (shadowElevation != value) {
            dirtyFlags |= 0x20;
            shadowElevation = value;
        }
    }

    public void setAmbientShadowColor(long value) {
        if (ambientShadowColor != value) {
            dirtyFlags |= 0x40;
            ambientShadowColor = value;
        }
    }

    public void setSpotShadowColor(long value) {
        if (spotShadowColor != value) {
            dirtyFlags |= 0x80;
            spotShadowColor = value;
        }
    }

    public void setShape(Object value) {
        // Shapes are compared null-safely with equals, so an equal but distinct shape object sets
        // no bit.
        if (!Intrinsics.areEqual(shape, value)) {
            dirtyFlags |= 0x2000;
            shape = value;
        }
    }
}
