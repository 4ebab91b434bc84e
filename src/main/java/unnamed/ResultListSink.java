/*
 * Receiver of a whole batch of results delivered as one ArrayList.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Takes a list of theme results.
 */
public interface ResultListSink {
    void submit(ArrayList results);
}
