package unnamed;

/**
 * The configuration-dependent part of a ConfigContainer; a configuration change only checks it is there.
 */
public class ConfigWrapper {
}
