/*
 * Declaration order fixes the ordinals 0 to 3 that the drain switches on, so reordering changes
 * its behaviour.
 */
package unnamed;

/**
 * A queued request to Compose's text input service, by ordinal as the drain reads it.
 */
public enum TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
