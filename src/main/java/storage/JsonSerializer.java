package storage;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The generic list type the stored JSON lists are read back with.
 */
public final class JsonSerializer {
    public static final Type LIST_TYPE = new n3.a_2<List<Object>>() {}.b;

    private JsonSerializer() {
    }
}
