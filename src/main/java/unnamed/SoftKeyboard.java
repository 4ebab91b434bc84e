/*
 * Two calls that show or hide the keyboard of the view an implementation is bound to.
 */
package unnamed;

/**
 * Shows and hides the soft keyboard of a view.
 */
public interface SoftKeyboard {
    void show();

    void hide();
}
