/*
 * A single method both encrypts and decrypts, chosen by mode. It may throw any of the listed
 * cryptography exceptions, so callers must handle key, algorithm, padding and buffer failures.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

/**
 * Encrypts or decrypts data, as mode says.
 */
public interface ByteCipher {
    byte[] crypt(int mode, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException;
}
