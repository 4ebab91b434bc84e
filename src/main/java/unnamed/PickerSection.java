package unnamed;

/**
 * The picker section whose options are shown.
 */
public interface PickerSection {
}
