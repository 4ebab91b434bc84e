/*
 * Width queries take a height and height queries take a width; measure takes its constraints
 * packed into one long.
 */
package unnamed;

/**
 * Compose's IntrinsicMeasurable and Measurable: sizes a layout child asks for, and its measuring.
 */
public interface IntrinsicSource {
    int getMinWidth(int height);

    int getMaxWidth(int height);

    int getMinHeight(int width);

    int getMaxHeight(int width);

    Object getWrappedObject();

    PlacedResult measure(long constraints);
}
