/*
 * Hands back an instance on each call to get.
 */
package unnamed;

/**
 * Provides an instance each time get is called.
 */
public interface InstanceProvider {
    Object get();
}
