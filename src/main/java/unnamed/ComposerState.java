/*
 * Every method is a no-op or returns a constant, so calls may come in any order and nothing builds
 * up between them.
 */
package unnamed;

/**
 * Compose's ComposerImpl without a slot table: nothing is remembered, so every value reads as
 * changed, every remembered slot as empty, and each local gives its default.
 */
public final class ComposerState implements ComposerApi {
    public final void startGroup(int key, Object objectKey, int kind, Object data) {
    }

    public final void startReplaceGroup(int key) {
    }

    public final void startRestartGroup(int key) {
    }

    public final void endGroup(boolean replace) {
    }

    /**
     * Always null: no group is ever recorded, so there is no scope to return.
     */
    public final RestartScope endRestartGroup() {
        return null;
    }

    public final Object consume(CompositionKey key) {
        return key.defaultValue;
    }

    /**
     * True for every value, so the calling code recomputes each time instead of reusing an earlier
     * result.
     */
    public final boolean changed(Object value) {
        return true;
    }

    public final boolean changedBoolean(boolean value) {
        return true;
    }

    public final boolean changedInt(int value) {
        return true;
    }

    public final boolean changedInstance(Object value) {
        return true;
    }

    /**
     * Because updateRememberedValue does nothing, a remember block sees the empty marker on every
     * call and runs its calculation again.
     */
    public final Object rememberedValue() {
        return ComposerDefaults.empty;
    }

    public final void updateRememberedValue(Object value) {
    }

    /**
     * Never skipping means composable bodies always run in full.
     */
    public final boolean isSkipping() {
        return false;
    }

    public final void skipToGroupEnd() {
    }
}
