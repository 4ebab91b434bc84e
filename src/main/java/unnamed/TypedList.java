/*
 * Declares a raw List that also exposes an attached payload object through getPayload.
 */
package unnamed;

import java.util.List;

public interface TypedList extends List {
    Object getPayload();
}
