package unnamed;

/**
 * What a widget host hands over when a widget is to be placed.
 */
public class WidgetInstallData {
}
