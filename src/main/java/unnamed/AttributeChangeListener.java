/*
 * Each change arrives as a name plus a float, so every numeric attribute shares one method.
 */
package unnamed;

/** Told when a named attribute, such as a slider's value, changes. */
public interface AttributeChangeListener {
    void applyAttribute(String name, float value);
}
