/*
 * Immutable holder of one int tag, fixed at construction.
 */
package unnamed;

/** A field's proto tag number. */
public final class ProtoFieldTag {
    public final int tag;

    public ProtoFieldTag(int tag) {
        this.tag = tag;
    }
}
