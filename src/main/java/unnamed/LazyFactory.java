package unnamed;

public final class LazyFactory {

    public static LazyValue create(NoArgFunction initializer) {
        return new LazyValue(initializer);
    }
}
