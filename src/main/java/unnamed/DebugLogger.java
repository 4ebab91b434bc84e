/*
 * Holds one shared tag; tag changes it for every user of INSTANCE and returns this, so calls can
 * be chained.
 */
package unnamed;

/**
 * A debug log whose tag is set before a line is written.
 */
public final class DebugLogger {
    public static final DebugLogger INSTANCE = new DebugLogger();
    public String tag = "DebugLogger";

    public DebugLogger tag(String tag) {
        this.tag = tag;
        return this;
    }
}
