/*
 * getValue and setValue form the read-write pair on one untyped value.
 */
package unnamed;

/**
 * Compose's MutableState: a value that can be read and set.
 */
public interface ValueHolder {
    Object getValue();

    void setValue(Object value);
}
