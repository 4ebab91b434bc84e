package unnamed;

/** What a Converter gives. */
public interface ConversionResult {
}
