package unnamed;

/**
 * A theme or colour option the colour section can select.
 */
public class ThemeOption {
}
