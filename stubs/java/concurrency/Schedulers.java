// Stand-in: kotlinx.coroutines.Dispatchers under the renamed name concurrency.Schedulers (c = IO).
package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Schedulers {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private Schedulers() {
    }
}
