package unnamed;

public abstract class TextRangeValues {
    // TextRange.Zero
    public static final int zero = 0;
}
