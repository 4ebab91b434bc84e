package unnamed;

/** What a Converter takes. */
public interface ConversionInput {
}
