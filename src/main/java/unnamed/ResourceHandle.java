package unnamed;

/**
 * Glide's Resource: a loaded resource.
 */
public interface ResourceHandle {
}
