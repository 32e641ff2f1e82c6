// Stand-in: Timber's Forest under the renamed name app.utils.AppLogger (as its one caller uses it); every call is
// handed on to jl.a_2.a_3, the shrunk Forest, which hands on to Timber 4.7.1.
package app.utils;

public final class AppLogger {
    public static final jl.a_2.a_3 INSTANCE = new jl.a_2.a_3();

    private AppLogger() {
    }

    public static void d(String message, Object... args) { INSTANCE.d(message, args); }
}
