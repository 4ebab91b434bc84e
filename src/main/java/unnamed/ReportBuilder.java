/*
 * Four mutable fields, all null until set; entries is a raw List.
 */
package unnamed;

import java.util.List;

/**
 * Builds the client metrics report: the dropped events per log source under the app's name.
 */
public final class ReportBuilder {
    public Object primary;
    public List entries;
    public Object secondary;
    public String name;
}
