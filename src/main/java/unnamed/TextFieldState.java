/*
 * Holds the current text layout, which is null until assigned, and handlesVisible, which starts
 * TRUE. layoutResult just returns the field.
 */
package unnamed;

/**
 * Compose's LegacyTextFieldState: the text layout, and handlesVisible (whether the view is in touch
 * mode, so handles show).
 */
public final class TextFieldState {
    public TextLayout layout;
    public final MutableValueState handlesVisible = new MutableValueState(Boolean.TRUE, SharedMarker.structuralPolicy);

    public TextLayout layoutResult() {
        return layout;
    }
}
