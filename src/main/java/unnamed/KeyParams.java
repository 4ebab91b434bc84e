/*
 * A message class with no fields: one shared default instance is registered when the class loads,
 * and dynamicMethod dispatches on an int code.
 */
package unnamed;

/** The parameters message of a KeyFormat; none of its fields is read here. */
public final class KeyParams extends GeneratedLiteMessage {
    private static final KeyParams DEFAULT_INSTANCE;

    static {
        KeyParams defaultInstance = new KeyParams();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedLiteMessage.registerDefaultInstance(KeyParams.class, defaultInstance);
    }

    public static KeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes arrive one above the case numbers: 3 gives message info, 4 gives a new instance
        // and 6 gives the default. Any other code, for example 1, throws.
        switch (ListUtil.ordinal(method)) {
            case 2:
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new KeyParams();
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw new UnsupportedOperationException();
    }
}
