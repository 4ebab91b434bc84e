/*
 * Wraps a Class; DATE is the shared instance for java.util.Date.
 */
package unnamed;

import java.util.Date;

/** Gson's DateType: the Date class an adapter reads and writes. */
public final class DateKind {
    public static final DateKind DATE = new DateKind(Date.class);
    public final Class type;

    public DateKind(Class type) {
        this.type = type;
    }
}
