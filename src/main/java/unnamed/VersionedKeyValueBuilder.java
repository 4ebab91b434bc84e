/*
 * The constructor calls the given message's dynamicMethod with 4 and keeps the result, cast to
 * VersionedKeyValue, as instance.
 */
package unnamed;

/** The builder of a VersionedKeyValue: it fills a new message of its own. */
public final class VersionedKeyValueBuilder {
    public final VersionedKeyValue instance;

    public VersionedKeyValueBuilder(VersionedKeyValue defaultInstance) {
        this.instance = (VersionedKeyValue) defaultInstance.dynamicMethod(4);
    }
}
