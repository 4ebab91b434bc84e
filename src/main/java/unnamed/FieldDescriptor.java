/*
 * Immutable pair of a field name and a map of its properties; the map is stored by reference as
 * given.
 */
package unnamed;

import java.util.Map;

/** firebase-encoders' FieldDescriptor: a field's name and its properties by annotation type. */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
