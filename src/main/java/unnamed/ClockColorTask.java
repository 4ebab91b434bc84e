/*
 * Owns one list, created empty and never replaced because the field is final.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listed entries and whether each is checked.
 */
public final class ClockColorTask {
    public final List entries = new ArrayList();
}
