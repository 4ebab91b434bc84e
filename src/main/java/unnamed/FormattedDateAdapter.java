/*
 * Immutable triple of a date kind and the DateFormat date and time style constants chosen at
 * construction.
 */
package unnamed;

/** Gson's DefaultDateTypeAdapter: a date type with the DateFormat date and time styles it uses. */
public final class FormattedDateAdapter {
    public final DateKind kind;
    public final int dateStyle;
    public final int timeStyle;

    public FormattedDateAdapter(DateKind kind, int dateStyle, int timeStyle) {
        this.kind = kind;
        this.dateStyle = dateStyle;
        this.timeStyle = timeStyle;
    }
}
