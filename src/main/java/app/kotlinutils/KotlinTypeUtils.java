package app.kotlinutils;

import reflect.CallableMember;

/**
 * Helpers on callables: the number of arguments a callable takes is the number of its parameter
 * types.
 */
public final class KotlinTypeUtils {
    private KotlinTypeUtils() {
    }

    public static int countMembers(CallableMember<?> callable) {
        return callable.getParameterTypes().size();
    }
}
