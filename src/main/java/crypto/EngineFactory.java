package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

/**
 * Creates a crypto engine for an algorithm; a null provider means the highest-priority installed
 * one. The shared instance creates Ciphers.
 */
public interface EngineFactory {
    EngineFactory instance = new EngineFactory() {
        @Override
        public Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
            return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
        }
    };

    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
