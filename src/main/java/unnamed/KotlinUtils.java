/*
 * Static helpers that sit between composed code and its state, coroutine scope and emoji set-up;
 * only rememberUpdated reads or writes the composer's remembered value.
 */
package unnamed;

public abstract class KotlinUtils {
    /**
     * Compose's rememberUpdatedState: the remembered state, set to value.
     */
    public static StateHandle rememberUpdated(Object value, ComposerState composer) {
        // The first call sees the empty marker and stores a new StateHandle; later calls get that
        // same handle back.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.empty) {
            remembered = new StateHandle(value);
            composer.updateRememberedValue(remembered);
        }
        StateHandle state = (StateHandle) remembered;
        // The value is assigned on every call, so holders of the handle always see the latest
        // value passed in.
        state.value = value;
        return state;
    }

    public static CoroutineScopeHandle createScope(ComposerState composer) {
        // The composer argument is not used; each call gives a new scope.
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
