// Stand-in: Timber's Forest under the renamed name app.logging.Logger (fields and types as its callers use them); every call is
// handed on to jl.a_2.a_3, the shrunk Forest, which hands on to Timber 4.7.1.
package app.logging;

public final class Logger {
    public static final jl.a_2.a_3 INSTANCE = new jl.a_2.a_3();

    private Logger() {
    }
}
