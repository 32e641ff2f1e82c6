/*
 * Builds an EncryptedPreferences store backed by the shared preferences file
 * .guardian_secret_storage. It first validates the master key spec: a 256-bit key, GCM, encrypt
 * and decrypt purposes, no padding, and no per-operation authentication. It creates that key in
 * the Android keystore if the alias is absent. It then registers the Tink deterministic AEAD and
 * AEAD configs, and loads or generates two keysets, one for keys under AES-SIV and one for values
 * under AES-GCM. Each keyset is stored in its own preference and tied to the master key through an
 * android-keystore URI.
 */
package app.di.modules;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import com.google.crypto.tink.aead.AeadConfig;
import org.koin.android.error.MissingAndroidContextException;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadWrapper;
import com.google.crypto.tink.daead.AesSivKeyManager;
import functions.TwoArgFunction;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import keystore.KeysetManager;
import org.koin.core.parameter.ParametersHolder;
import runtime.Checks;
import runtime.ClassReferences;
import runtime.LambdaBase;
import org.koin.core.scope.Scope;
import securestorage.EncryptedPreferences;
import securestorage.MasterKeySpecs;

import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class SecretStorageFactory extends LambdaBase implements TwoArgFunction {
    public static final SecretStorageFactory INSTANCE = new SecretStorageFactory();

    public SecretStorageFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Scope single = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Checks.checkNotNull(single, "$this$single");
            Checks.checkNotNull(it, "it");
            KeyGenParameterSpec aesGcmKeySpec = MasterKeySpecs.aesGcmSpec;
            // Each spec check throws IllegalArgumentException carrying the value it found, and all
            // of them run before the keystore is touched.
            if (aesGcmKeySpec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + aesGcmKeySpec.getKeySize() + " bits");
            }
            if (!Arrays.equals(aesGcmKeySpec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(aesGcmKeySpec.getBlockModes()));
            }
            // The value 3 is the bitwise OR of the Android encrypt purpose flag (1) and decrypt
            // purpose flag (2).
            if (aesGcmKeySpec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + aesGcmKeySpec.getPurposes());
            }
            if (!Arrays.equals(aesGcmKeySpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(aesGcmKeySpec.getEncryptionPaddings()));
            }
            // Authentication may be required only if each unlock stays valid for at least one
            // second; a duration below 1 would need authentication on every use and is rejected.
            if (aesGcmKeySpec.isUserAuthenticationRequired() && aesGcmKeySpec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            String keystoreAlias = aesGcmKeySpec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) initialises the Android keystore, which takes no input stream or
            // password.
            keyStore.load(null);
            // A key is generated only when the alias is absent, so later calls reuse the stored
            // key and a changed spec does not alter a key that already exists.
            if (!keyStore.containsAlias(keystoreAlias)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                keyGenerator.init(aesGcmKeySpec);
                keyGenerator.generateKey();
            }
            String masterKeyAlias = aesGcmKeySpec.getKeystoreAlias();
            Context context;
            // Any failure of the Context lookup is replaced by Koin's
            // MissingAndroidContextException, and the original exception is not attached.
            try {
                context = (Context) single.get(ClassReferences.of(Context.class), null, null);
            } catch (Exception e) {
                throw new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            EncryptedPreferences.KeyScheme sivScheme = EncryptedPreferences.KeyScheme.AES256_SIV;
            EncryptedPreferences.ValueScheme valueScheme = EncryptedPreferences.ValueScheme.AES256_GCM;
            // reading the field forces the config class to initialise
            String i = DeterministicAeadConfig.AES_SIV_TYPE_URL;
            // These registrations must come before the keysets are read and before getPrimitive;
            // passing true to AesSivKeyManager also allows new keys of that type to be created.
            AesSivKeyManager.register(true);
            DeterministicAeadWrapper.register();
            AeadConfig.register();
            KeysetManager.Builder keyBuilder = new KeysetManager.Builder();
            keyBuilder.keyTemplate = sivScheme.keyTemplate;
            // This preference name holds the key keyset; renaming it leaves the stored keyset
            // unreachable, so entries written earlier could no longer be read.
            keyBuilder.withSharedPref(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
            String keyUri = "android-keystore://" + masterKeyAlias;
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyBuilder.masterKeyUri = keyUri;
            KeysetManager keyManager;
            synchronized (keyBuilder) {
                // The master key is read only when a URI is set; the keyset is then read from
                // preferences or generated, and the manager is built from the filled builder.
                if (keyBuilder.masterKeyUri != null) {
                    keyBuilder.masterKey = keyBuilder.readMasterKey();
                }
                keyBuilder.keysetManager = keyBuilder.readOrGenerateKeyset();
                keyManager = new KeysetManager(keyBuilder);
            }
            KeysetHandle kh;
            synchronized (keyManager) {
                kh = keyManager.keysetManager.getKeysetHandle();
            }
            // The value keyset repeats the same steps with the AES-GCM template and a separate
            // preference, so key encryption and value encryption use different keysets.
            KeysetManager.Builder valueBuilder = new KeysetManager.Builder();
            valueBuilder.keyTemplate = valueScheme.keyTemplate;
            valueBuilder.withSharedPref(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
            String valueUri = "android-keystore://" + masterKeyAlias;
            if (!valueUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueBuilder.masterKeyUri = valueUri;
            KeysetManager valueManager;
            synchronized (valueBuilder) {
                if (valueBuilder.masterKeyUri != null) {
                    valueBuilder.masterKey = valueBuilder.readMasterKey();
                }
                valueBuilder.keysetManager = valueBuilder.readOrGenerateKeyset();
                valueManager = new KeysetManager(valueBuilder);
            }
            KeysetHandle vh;
            synchronized (valueManager) {
                vh = valueManager.keysetManager.getKeysetHandle();
            }
            // The key keyset yields a deterministic primitive, which encrypts equal input to equal
            // output; the value keyset yields an ordinary AEAD.
            DeterministicAead deterministicAead = kh.getPrimitive(DeterministicAead.class);
            Aead aead = vh.getPrimitive(Aead.class);
            // Mode 0 is Context.MODE_PRIVATE, so the file is private to the calling app.
            return new EncryptedPreferences(context.getSharedPreferences(".guardian_secret_storage", 0), aead, deterministicAead);
        } catch (Throwable thrown) {
            // Every failure, checked or unchecked, leaves through sneakyThrow, so invoke needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked keystore exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat the throwable as unchecked; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
