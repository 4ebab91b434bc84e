package unnamed;

public abstract class KotlinUtils {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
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
}
