// Stand-in: kotlinx.coroutines.Dispatchers under the shrunk name gj.h0_2 (a is Default: it hands
// every block to the real Dispatchers.Default).
package gj;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class h0_2 {
    public static final o0_2 a = new o0_2() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            Dispatchers.getDefault().dispatch(context, block);
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return Dispatchers.getDefault().isDispatchNeeded(context);
        }

        @Override
        public String toString() {
            return Dispatchers.getDefault().toString();
        }
    };

    private h0_2() {
    }
}
