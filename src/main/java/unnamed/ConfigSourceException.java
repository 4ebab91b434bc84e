/*
 * Adds nothing to ConfigSource; the constructor passes the remoteConfig string up unchanged.
 */
package unnamed;

public final class ConfigSourceException extends ConfigSource {
    public ConfigSourceException(String remoteConfig) {
        super(remoteConfig);
    }
}
