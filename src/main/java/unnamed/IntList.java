/*
 * Random-access list over an int array; subclasses supply appending and indexed reads.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class IntList extends AbstractListBase implements RandomAccess {
    public int[] values;

    public abstract void append(int value);

    public abstract int valueAt(int index);
}
