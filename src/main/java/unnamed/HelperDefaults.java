/*
 * Holds one shared WidgetHelper that serves as a template.
 */
package unnamed;

public final class HelperDefaults {
    /** The empty table and ten zero counts that a kind-14 WidgetHelper starts from. */
    public static final WidgetHelper template = new WidgetHelper(14, new long[10], new IndexedTable());
}
