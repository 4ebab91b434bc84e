/*
 * Receives each RegistryEvent with a flag telling whether it is replayed.
 */
package unnamed;

public interface RegistryListener {
    void onEvent(RegistryEvent event, boolean replayed);
}
