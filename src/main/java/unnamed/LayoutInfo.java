package unnamed;

/** The layout info a ProfileSource carries. */
public interface LayoutInfo {
}
