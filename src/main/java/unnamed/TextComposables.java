/*
 * text accepts every Text parameter, including the composer and the change and default masks, and
 * returns at once, so calling it has no effect.
 */
package unnamed;

/**
 * Material's Text. Nothing lays out or draws composables here, so no text is shown.
 */
public final class TextComposables {
    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            ComposerApi composer, int changed, int changed1, int defaults) {
    }
}
