package app.crypto;

/**
 * Turns a string into cipher text and back again; KeystoreCipher implements it.
 */
public interface StringCipher {
    String encrypt(String data);

    String decrypt(String encrypted);
}
