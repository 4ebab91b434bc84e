package unnamed;

/** Gives a value when invoked. */
public interface ObjectProvider {
    Object invoke();
}
