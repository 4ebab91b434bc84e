/*
 * A single-method interface, so a lambda can receive the loaded list.
 */
package unnamed;

import java.util.List;

/**
 * Takes a list loaded in the background, on the main thread.
 */
public interface ListResultHandler {
    void handleList(List items);
}
