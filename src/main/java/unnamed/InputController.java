/*
 * Three fields without types: the view, its InputMethodManager once obtained, and the keyboard
 * controller.
 */
package unnamed;

/**
 * Compose's input method manager of a view: the view, its lazily got InputMethodManager and its
 * soft keyboard controller.
 */
public final class InputController {
    public Object view;
    public Object inputMethodManager;
    public Object keyboardController;
}
