package storage;

import io.reactivex.i;

/**
 * Plain key-value store under the encrypted SecureStorage: it writes and reads the already
 * encrypted text (see storage2.SharedPreferencesStorage).
 */
public interface SecureStorageEditor {

    void save(Object object, String key);

    i<String> observe(String key);

    Object load(Class cls, String key);

    void clear();

    void remove(String key);
}
