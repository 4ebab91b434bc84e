package unnamed;

public abstract class KotlinUtils {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws NullPointerException with the message when value is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Kotlin's error for a lateinit property read before it is set. */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /**
     * Compose's rememberUpdatedState: the remembered state, set to value.
     */
    public static StateHandle rememberUpdated(Object value, ComposerState composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.empty) {
            remembered = new StateHandle(value);
            composer.updateRememberedValue(remembered);
        }
        StateHandle state = (StateHandle) remembered;
        state.value = value;
        return state;
    }

    public static CoroutineScopeHandle createScope(ComposerState composer) {
        return new CoroutineScopeHandle();
    }

    /**
     * EmojiCompat's default config: null when no emoji font provider is installed.
     */
    public static EmojiConfig createEmojiConfig(android.content.Context context) {
        androidx.emoji2.text.FontRequestEmojiCompatConfig config = androidx.emoji2.text.DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new EmojiConfig(new FontMetadataLoader(config));
    }

    /** Compose's mutableStateOf: a state holding value, compared by policy. */
    public static MutableValueState mutableStateOf(Object value, SharedMarker policy) {
        return new MutableValueState(value, policy);
    }
}
