// Stand-in: the shared hub of the shrunk analytics library dg (no SDK is served). b holds the
// registered dispatchers; a hands every event and property to each of them while enabled.
package dg;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static final List<b_2> b = new ArrayList<>();
    public static final a_3 a = new a_3();

    private a_2() {
    }

    public static final class a_3 {
        private volatile boolean enabled = true;

        public void a(c_2 event) {
            if (!enabled) {
                return;
            }
            for (b_2 dispatcher : snapshot()) {
                dispatcher.a(event);
            }
        }

        public void b(d_2 property) {
            if (!enabled) {
                return;
            }
            for (b_2 dispatcher : snapshot()) {
                dispatcher.b(property);
            }
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        private static List<b_2> snapshot() {
            synchronized (b) {
                return new ArrayList<>(b);
            }
        }
    }
}
