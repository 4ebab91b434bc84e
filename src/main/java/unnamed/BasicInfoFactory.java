/*
 * INSTANCE is the shared kind-0 factory; other instances differ only in the kind value, which is
 * set once at construction.
 */
package unnamed;

/**
 * Protobuf's message info factories without descriptors: the generated one (INSTANCE) and the
 * fallback (kind 1).
 */
public final class BasicInfoFactory implements InfoFactory {
    public static final BasicInfoFactory INSTANCE = new BasicInfoFactory(0);
    public final int kind;

    public BasicInfoFactory(int kind) {
        this.kind = kind;
    }
}
