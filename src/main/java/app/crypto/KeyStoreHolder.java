/*
 * Holds one KeyStore reference that KeystoreCipher fills lazily and then reuses.
 */
package app.crypto;

import java.security.KeyStore;

import cg.Injectable;

@Injectable
public final class KeyStoreHolder extends com.google.gson.b_2 {
    public KeyStore keyStore;

    public KeyStoreHolder() {
        super(5);
    }
}
