/*
 * Seven untyped slots, all null until something assigns them.
 */
package unnamed;

/**
 * The providers a runtime component is built from.
 */
public final class ComponentBuilder {
    public Object firstDependency;
    public Object secondDependency;
    public Object thirdDependency;
    public Object fourthDependency;
    public Object firstScoped;
    public Object secondScoped;
    public Object contextSource;
}
