package unnamed;

public abstract class ReflectionFactory {
    public static final ReflectionMarker instance = new ReflectionMarker();
}
