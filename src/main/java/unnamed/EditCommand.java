/*
 * One change that an editor applies to the EditBuffer it is given.
 */
package unnamed;

/** Compose's EditCommand: one change to the text being edited. */
public interface EditCommand {
    void applyTo(EditBuffer buffer);
}
