/*
 * Resolves java.sql.Date and java.sql.Timestamp once, when the class is loaded.
 */
package unnamed;

/** Gson's java.sql date types, when the platform has java.sql. */
public final class SqlTypes {
    public static final boolean SUPPORTED;
    public static final DateKind DATE_TYPE;
    public static final DateKind TIME_TYPE;

    static {
        DateKind date = null;
        DateKind time = null;
        try {
            date = new DateKind(Class.forName("java.sql.Date"));
            time = new DateKind(Class.forName("java.sql.Timestamp"));
        } catch (ClassNotFoundException e) {
            // Clearing date makes SUPPORTED false when either class is missing. time is assigned
            // only after both lookups succeed, so TIME_TYPE is null in that case too.
            date = null;
        }
        SUPPORTED = date != null;
        DATE_TYPE = date;
        TIME_TYPE = time;
    }
}
