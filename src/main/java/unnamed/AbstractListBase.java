package unnamed;

import java.util.AbstractList;

/**
 * The base of the library's own list types.
 */
public abstract class AbstractListBase extends AbstractList {
}
