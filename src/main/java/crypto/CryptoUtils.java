package crypto;

import java.nio.charset.StandardCharsets;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 key material for the Drive backup. The key string is already padded or cut to 16
 * characters, and its UTF-8 bytes serve as both the key and the IV, so encrypting and decrypting
 * with the same string always match.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static SecretKeySpec getKeySpec(String key) {
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }

    public static IvParameterSpec getIvSpec(String key) {
        return new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8));
    }
}
