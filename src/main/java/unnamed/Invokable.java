package unnamed;

/**
 * A single-method function from Object to Object; callers cast the result themselves.
 */
public interface Invokable extends FunctionMarker {
    Object invoke(Object value);
}
