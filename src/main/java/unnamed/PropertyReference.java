/*
 * Property reference that hands its receiver, owner class, name, signature and flags to its base.
 */
package unnamed;

public class PropertyReference extends CallableReferenceBase implements ItemProviderSource {
    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
