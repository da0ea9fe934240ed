package crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Gives the crypto engine (such as a Cipher) for a transformation, from the preferred provider.
 */
public interface EngineWrapper {
    Object getCipherInstance(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
