package unnamed;

/** The JSON data encoder's default value encoder of Date values. */
public final class DateAdapter {
}
