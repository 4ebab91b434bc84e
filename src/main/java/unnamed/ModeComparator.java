/*
 * compare orders any two objects by their runtime class names via String.compareTo, whatever the
 * kind; two instances of one class compare equal.
 */
package unnamed;

import java.util.Comparator;

/**
 * Merged comparators; kind 11 orders service modules by class name.
 */
public final class ModeComparator implements Comparator {
    public final int kind;

    public ModeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return a.getClass().getName().compareTo(b.getClass().getName());
    }
}
