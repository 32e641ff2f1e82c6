/*
 * Implements StringCipher with an AES key kept in the Android Keystore under a caller-chosen
 * alias. The constructor looks the alias up, and if no key entry is found it generates a 256-bit
 * CBC/PKCS7 key there instead; a failure in either path leaves secretKey null. encrypt runs the
 * pieces from o.j0 through EncryptBlock and joins them with "%". decrypt splits on "%", decrypts
 * each piece with AesCipher and concatenates the plaintexts. Both methods return null when they
 * catch a cipher or I/O exception.
 */
package app.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import fg.n_2;
import fg.t;

import text.split.m_2;
import text.split.o;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import rg.i;

public final class KeystoreCipher implements StringCipher {
    /**
     * Supplies the transformation to EncryptBlock and to the per-chunk decrypt, keeping both
     * directions on one setting.
     */
    public final AesCipher aesCipher = new AesCipher();
    /**
     * Refers to key material held inside the Keystore. It is null if lookup or generation failed
     * in the constructor.
     */
    public final SecretKey secretKey;

    public KeystoreCipher(KeyStoreHolder keyStoreHolder, String alias) {
        boolean aliasFound;
        SecretKey secret = null;
        try {
            if (keyStoreHolder.keyStore == null) {
                // The instance is created once and stored in the shared holder, so later
                // KeystoreCipher objects reuse it.
                keyStoreHolder.keyStore = KeyStore.getInstance("AndroidKeyStore");
            }
            // A KeyStore must be loaded before it can be queried. AndroidKeyStore takes a null
            // parameter because it needs no stream or password.
            keyStoreHolder.keyStore.load(null);
            aliasFound = keyStoreHolder.keyStore != null && keyStoreHolder.keyStore.isKeyEntry(alias);
        } catch (KeyStoreException
                | CertificateException
                | IOException
                | NoSuchAlgorithmException e) {
            keyStoreHolder.d(e);
            // Treating an error as "not found" sends the constructor down the path that generates
            // a new key under the alias.
            aliasFound = false;
        }
        if (aliasFound) {
            // Get secret key from Keystore.
            try {
                if (keyStoreHolder.keyStore == null) {
                    keyStoreHolder.keyStore = KeyStore.getInstance("AndroidKeyStore");
                }
                keyStoreHolder.keyStore.load(null);
                // Keystore entries carry no password, so null is passed. The cast expects the
                // entry to be a secret key.
                secret = (SecretKey) keyStoreHolder.keyStore.getKey(alias, null);
            } catch (KeyStoreException
                    | CertificateException
                    | IOException
                    | NoSuchAlgorithmException
                    | UnrecoverableEntryException e) {
                keyStoreHolder.d(e);
            }
        } else {
            // Create the AES encryption key.
            try {
                KeyGenerator keyGenerator =
                        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                // These authorizations must match AesCipher.transformation, because Android
                // Keystore refuses a cipher whose block mode or padding the key was not created
                // for.
                KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                        alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(256)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build();
                keyGenerator.init(keyGenParameterSpec);
                secret = keyGenerator.generateKey();
            } catch (NoSuchAlgorithmException
                    | NoSuchProviderException
                    | InvalidAlgorithmParameterException e) {
                keyStoreHolder.d(e);
            }
        }
        // secret is still null here if the chosen try block failed, so encrypt and decrypt then
        // run with a null key.
        secretKey = secret;
    }

    // Encrypts the text chunk by chunk; every chunk becomes "iv]ciphertext" and chunks are joined by "%".
    @Override
    public final String encrypt(String data) {
        AesCipher aesCipher = this.aesCipher;
        SecretKey secretKey = this.secretKey;
        i.e(data, "data");
        i.e(secretKey, "key");
        String encrypted;
        try {
            // The encryption block rethrows these checked exceptions unchanged.
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            // Example: for two chunks "ab" and "cd" the result has the form "iv1]ct1%iv2]ct2",
            // with a different IV in each chunk.
            encrypted = t.Q(o.j0(data), "%", null, null, new EncryptBlock(aesCipher, secretKey), 30);
        } catch (NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidKeyException
                | IOException e) {
            aesCipher.d(e);
            // Failures come back as null instead of an exception, so callers must handle a null
            // result.
            encrypted = null;
        }
        return encrypted;
    }

    @Override
    public final String decrypt(String encrypted) {
        AesCipher aesCipher = this.aesCipher;
        SecretKey secretKey = this.secretKey;
        i.e(secretKey, "key");
        String decrypted;
        try {
            // Example: "A]B%C]D" gives the blocks "A]B" and "C]D", and each block carries its own
            // IV.
            List<String> blocks = m_2.a0(encrypted, new String[]{"%"});
            ArrayList<String> list = new ArrayList<>(n_2.y(blocks, 10));
            for (String block : blocks) {
                list.add(aesCipher.decrypt(block, secretKey));
            }
            // The empty separator rejoins the decrypted chunks in their original order with
            // nothing added between them.
            decrypted = t.Q(list, "", null, null, null, 62);
        } catch (NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidKeyException
                | IOException
                | InvalidAlgorithmParameterException
                | ArrayIndexOutOfBoundsException e) {
            aesCipher.d(e);
            // As in encrypt, a caught failure yields null.
            decrypted = null;
        }
        return decrypted;
    }
}
