/*
 * One method that returns an engine of the named algorithm or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Tink's EngineFactory: an engine of the given algorithm from the first provider that has it.
 */
public interface CryptoEngineFactory {
    Object getProvider(String algorithm) throws GeneralSecurityException;
}
