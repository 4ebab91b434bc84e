/*
 * Render entry point that takes the composable's full argument list. Its body is empty, so a call
 * changes neither its arguments nor the composer.
 */
package unnamed;

/**
 * The setup screen's composable. This build has no composition engine, so a render draws nothing.
 */
public final class SetupScreen {
    public static void render(SetupScope scope, SetupParameters parameters, SetupOptions options, SetupState state,
            SetupCallback callback, SetupSession session, boolean enabled, SetupListener listener,
            ComposerApi composer, int changed) {
    }
}
