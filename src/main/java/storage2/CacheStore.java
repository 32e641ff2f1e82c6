/*
 * Stores objects encrypted: save turns an object into a string with the Serializer, encrypts it
 * with the cipher and writes it to the SharedPreferences-backed editor under the key, and the two
 * load methods reverse these steps. Errors while encrypting, decrypting or parsing are logged with
 * the key and swallowed, so callers see a missing save or a null result rather than an exception.
 */
package storage2;

import app.crypto.KeystoreCipher;
import app.crypto.StringCipher;

import di.Injectable;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import storage.SecureStorageEditor;
import storage.SecureStorage;
import storage.Serializer;
import storage.TypedStorage;

@Injectable
public final class CacheStore implements SecureStorage, TypedStorage {

    public final Serializer serializer;
    public final SecureStorageEditor store;
    public final StringCipher cipher;

    public CacheStore(SharedPreferencesStorage sharedPreferencesStorage, Serializer serializer, KeystoreCipher keystoreCipher) {
        store = sharedPreferencesStorage;
        this.serializer = serializer;
        cipher = keystoreCipher;
    }

    @Override
    public final void save(Object object, String key) {
        // A null object goes straight to the store without being serialized or encrypted.
        if (object == null) {
            store.save(null, key);
        } else {
            String toEncrypt = serializer.serialize(object);

            try {
                store.save(cipher.encrypt(toEncrypt), key);
            } catch (Exception error) {
                jl.a_2.a.f(error, "Failed to save %s to storage", key);
            }
        }

    }

    @Override
    public final io.reactivex.i<String> observe(final String key) {
        return store.observe(key);
    }

    @Override
    public final Object load(Class loadedClass, String key) {
        // The stored value is always read back as a String; the target class is applied only after
        // decryption.
        String encryptedObject = (String) store.load(String.class, key);

        if (encryptedObject == null) {
            return null;
        }

        try {
            String decryptedObject = cipher.decrypt(encryptedObject);
            // A null decryption result yields null instead of reaching the serializer.
            return decryptedObject == null ? null : serializer.deserializeAs(loadedClass, decryptedObject);
        } catch (Exception error) {
            jl.a_2.a.f(error, "Failed to load %s from storage", key);
        }

        return null;
    }

    @Override
    public final void clear() {
        store.clear();
    }

    @Override
    public final <T> T loadGeneric(String key, Type type) {
        // Same steps as load, but deserializes to a reflective Type, which lets callers restore
        // generic types such as lists that a plain Class cannot describe.
        String encryptedObject = (String) store.load(String.class, key);

        if (encryptedObject == null) {
            return null;
        }

        try {
            String decryptedObject = cipher.decrypt(encryptedObject);
            return decryptedObject == null ? null : serializer.deserialize(decryptedObject, type);
        } catch (Exception error) {
            jl.a_2.a.f(error, "Failed to load %s from storage", key);
        }

        return null;
    }

    @Override
    public final void remove(String key) {
        store.remove(key);
    }
}
