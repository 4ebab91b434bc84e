/*
 * Nine mutable string fields, all null until assigned. The class has no save or restore logic of
 * its own.
 */
package unnamed;

/**
 * A saved state of nine strings.
 */
public final class StringFieldsState {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
}
