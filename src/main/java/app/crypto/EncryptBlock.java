/*
 * Encrypts one string chunk per call to s, producing the "iv]ciphertext" form that
 * AesCipher.decrypt splits apart. KeystoreCipher creates one instance per encrypt call, so each
 * chunk gets its own Cipher and IV. Checked cipher exceptions leave s unwrapped through
 * sneakyThrow.
 */
package app.crypto;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;

import gh.StringFormatter;

import qg.l_2;

import rg.i;
import rg.k_2;

public final class EncryptBlock extends k_2 implements l_2 {
    public final AesCipher cipher;
    public final Key key;

    public EncryptBlock(AesCipher aesCipher, SecretKey secretKey) {
        super(1);
        this.cipher = aesCipher;
        this.key = secretKey;
    }

    // Encrypts one chunk into "base64(iv)]base64(ciphertext)".
    @Override
    public final Object s(Object o) {
        try {
            String str = (String) o;
            i.e(str, "it");
            AesCipher aesCipher = this.cipher;
            Key key = this.key;
            // A fresh Cipher per chunk keeps one chunk's state and IV out of the next.
            Cipher cipher = Cipher.getInstance(aesCipher.transformation);
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider picks a random one,
            // as Android Keystore keys require by default, and getIV reads it back.
            cipher.init(1, key);
            // Flag 0 is Base64.DEFAULT, which ends the text with a newline. Decoding with DEFAULT
            // ignores that newline, so "]" still separates the two parts.
            String encodeToString = Base64.encodeToString(cipher.getIV(), 0) + "]";
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            CipherOutputStream cipherStream = new CipherOutputStream(stream, cipher);
            cipherStream.write(bytes);
            cipherStream.close();
            return StringFormatter.concat(encodeToString, Base64.encodeToString(stream.toByteArray(), 0));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked cipher exceptions unchanged so the caller can catch them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original exception object is thrown as it is
        // while the compiler sees no checked exception.
        throw (T) thrown;
    }
}
