package unnamed;

public abstract class LongHashing {
    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
