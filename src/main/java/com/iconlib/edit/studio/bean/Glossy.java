/*
 * A mutable holder for the glossy highlight's settings, with one plain getter and setter per field
 * and no checks.
 */
package com.iconlib.edit.studio.bean;

/**
 * The icon editor's glossy highlight: whether it is on, its angle (-180..180 degrees), radius
 * (-1..1), opacity and the parts it covers (bit 256: the foreground too).
 */
public class Glossy {
    private boolean enabled;
    private float angle;
    private float radius;
    private float opacity;
    /**
     * A bit mask. setTarget stores any int as given, so callers set or clear bit 256 themselves to
     * include the foreground.
     */
    private int target;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getAngle() {
        return angle;
    }

    /**
     * The setter stores any value; keeping it within -180..180 is up to callers.
     */
    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }
}
