// Stand-in: kotlinx.coroutines.internal.MainDispatcherLoader under the shrunk name lj.i: a is the
// main dispatcher, U its immediate form (the real Dispatchers.Main.immediate).
package lj;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class i {
    public static final i a = new i();

    private i() {
    }

    public MainCoroutineDispatcher U() {
        return Dispatchers.getMain().getImmediate();
    }
}
