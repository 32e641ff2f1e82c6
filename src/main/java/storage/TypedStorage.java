package storage;

import java.lang.reflect.Type;

/**
 * A store that reads values back as a generic type, such as a map or a list.
 */
public interface TypedStorage {

    <T> T loadGeneric(String key, Type type);
}
