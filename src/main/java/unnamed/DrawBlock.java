/*
 * Draws some content into the DrawingScope it is handed.
 */
package unnamed;

/** Content drawn in a drawing scope. */
public interface DrawBlock {
    void draw(DrawingScope scope);
}
