/*
 * Holds the semantics key named SelectionHandleInfo as one shared constant.
 */
package unnamed;

public abstract class SelectionHandleConstants {
    public static final SemanticsKey selectionHandleInfo = new SemanticsKey("SelectionHandleInfo");
}
