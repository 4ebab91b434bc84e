/*
 * One method that gets an engine of the named algorithm from the given provider.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * Tink's EngineWrapper: gets one kind of engine (Cipher, Mac ...) from a provider.
 */
public interface CryptoEngine {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
