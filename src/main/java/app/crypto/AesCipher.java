/*
 * Decrypts one "iv]ciphertext" chunk back to UTF-8 text with AES in CBC mode and PKCS7 padding.
 * The transformation field holds that setting, and EncryptBlock reads the same field when it
 * encrypts. KeystoreCipher owns one instance and calls decrypt once for each "%"-separated chunk.
 */
package app.crypto;

import android.util.Base64;

import text.split.m_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public final class AesCipher extends com.google.gson.b_2 {
    /**
     * EncryptBlock reads this field too, so changing it changes encryption and decryption
     * together.
     */
    public final String transformation;

    public AesCipher() {
        super(5);
        transformation = "AES/CBC/PKCS7Padding";
    }

    // Input has the form "base64(iv)]base64(ciphertext)".
    public final String decrypt(String encrypted, SecretKey key) throws IOException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            NoSuchPaddingException {
        Cipher cipher =
                Cipher.getInstance(transformation);
        // "]" never occurs in Base64 output, so the first part is the IV and the second is the
        // ciphertext. A 16-byte AES IV encodes to 24 Base64 characters.
        List<String> split = m_2.a0(encrypted, new String[]{"]"});
        String iv = split.get(0);
        String desc = split.get(1);
        cipher.init(
                Cipher.DECRYPT_MODE,
                key,
                new IvParameterSpec(Base64.decode(iv, Base64.DEFAULT)));
        byte[] encryptedData = Base64.decode(desc, Base64.DEFAULT);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Writing through a CipherOutputStream lets the cipher decrypt straight into the byte
        // buffer.
        CipherOutputStream cipherStream = new CipherOutputStream(stream, cipher);
        cipherStream.write(encryptedData);
        // Closing finishes the cipher, which handles the last block and strips the PKCS7 padding.
        // Without close, that final block would never reach the buffer.
        cipherStream.close();
        String clearText =
                new String(
                        stream.toByteArray(),
                        StandardCharsets.UTF_8);
        return clearText;
    }
}
