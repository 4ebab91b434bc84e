/*
 * Declares a single-argument function that takes and returns an Object, extending Kotlin's
 * Function marker.
 */
package unnamed;

public interface Invokable extends kotlin.Function {
    Object invoke(Object value);
}
