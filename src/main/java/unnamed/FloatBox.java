/*
 * Mutable holder of a single float, set at construction and writable afterwards.
 */
package unnamed;

/**
 * Compose's AnimationVector1D: one animated float.
 */
public final class FloatBox {
    public float value;

    public FloatBox(float value) {
        this.value = value;
    }
}
