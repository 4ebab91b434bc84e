package unnamed;

/**
 * An event a ListenerRegistry hands to its listeners.
 */
public class RegistryEvent {
}
