package storage;

import io.reactivex.i;

import java.lang.reflect.Type;

/**
 * Key-value store whose values survive restarts of the app. Each value is serialized and
 * encrypted before it is written under its key (see storage2.CacheStore); observe emits a key
 * each time a value is saved under it.
 */
public interface SecureStorage {

    void save(Object object, String key);

    i<String> observe(String key);

    /**
     * Returns null when nothing is stored under the key, or when the stored value cannot be
     * decrypted or read as the given class.
     */
    <T> T load(Class<T> loadedClass, String key);

    void clear();

    <T> T loadGeneric(String key, Type type);

    void remove(String key);

    // The callers use these names for the same operations.

    default <T> T get(Class<T> loadedClass, String key) {
        return load(loadedClass, key);
    }

    default <T> T getObject(Class<T> loadedClass, String key) {
        return load(loadedClass, key);
    }

    default <T> T read(Class<T> loadedClass, String key) {
        return load(loadedClass, key);
    }

    default <T> T get(String key, Type type) {
        return loadGeneric(key, type);
    }

    default <T> T getValue(String key, Type type) {
        return loadGeneric(key, type);
    }

    default <T> T read(String key, Type type) {
        return loadGeneric(key, type);
    }

    default <T> T readTyped(String key, Type type) {
        return loadGeneric(key, type);
    }

    default void put(Object object, String key) {
        save(object, key);
    }

    default void write(Object object, String key) {
        save(object, key);
    }

    default void store(Object object, String key) {
        save(object, key);
    }

    default void putBoolean(boolean value, String key) {
        save(Boolean.valueOf(value), key);
    }

    default void setFlag(boolean value, String key) {
        save(Boolean.valueOf(value), key);
    }

    default void putLong(long value, String key) {
        save(Long.valueOf(value), key);
    }

    default <T> T loadTyped(String key, Type type) {
        return loadGeneric(key, type);
    }

    default i<String> observeChanges(String key) {
        return observe(key);
    }

    default i<String> observeKey(String key) {
        return observe(key);
    }

    default i<String> observeKeyChanges(String key) {
        return observe(key);
    }
}
