/*
 * Callback interface that receives the data for a widget being placed.
 */
package unnamed;

public interface WidgetInstallHandler {
    void onInstallData(WidgetInstallData data);
}
