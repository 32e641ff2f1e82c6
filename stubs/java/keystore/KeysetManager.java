// Stand-in: keystore.KeysetManager, the shrunk name of Tink's AndroidKeysetManager with its Builder
// (fields and steps inlined by the shrinker); the keyset work is handed on to Tink-android 1.7.0.
package keystore;

import android.content.Context;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class KeysetManager {
    public final com.google.crypto.tink.KeysetManager keysetManager;

    public KeysetManager(Builder builder) {
        this.keysetManager = builder.keysetManager;
    }

    public static final class Builder {
        public KeyTemplate keyTemplate;
        public String masterKeyUri;
        public Aead masterKey;
        public com.google.crypto.tink.KeysetManager keysetManager;
        private Context context;
        private String keysetName;

        /** The keyset is kept under keysetName in the app's default shared preferences. */
        public Builder withSharedPref(Context context, String keysetName) {
            if (context == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            if (keysetName == null) {
                throw new IllegalArgumentException("need a keyset name");
            }
            this.context = context;
            this.keysetName = keysetName;
            return this;
        }

        /** The keystore key behind masterKeyUri, made when it does not exist yet. */
        public Aead readMasterKey() throws GeneralSecurityException, IOException {
            return AndroidKeystoreKmsClient.getOrGenerateNewAeadKey(masterKeyUri);
        }

        /** Reads the keyset stored under the name, or makes one from keyTemplate and stores it. */
        public com.google.crypto.tink.KeysetManager readOrGenerateKeyset() throws GeneralSecurityException, IOException {
            AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder()
                    .withSharedPref(context, keysetName, null)
                    .withKeyTemplate(keyTemplate);
            if (masterKeyUri != null) {
                builder.withMasterKeyUri(masterKeyUri);
            }
            return com.google.crypto.tink.KeysetManager.withKeysetHandle(builder.build().getKeysetHandle());
        }
    }
}
