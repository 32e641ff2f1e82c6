// Stand-in: Gson's $Gson$Types under its shrunk name com.google.gson.internal.a_2 (a = canonicalize,
// e = getRawType, c = equals, h = typeToString); hands on to the real $Gson$Types.
package com.google.gson.internal;

import java.lang.reflect.Type;

public final class a_2 {
    private a_2() {
    }

    public static Type a(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> e(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean c(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String h(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
