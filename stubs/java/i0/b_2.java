// Stand-in: i0.b_2, the shrunk name of androidx.core.os.CancellationSignal: a is whether it was
// cancelled, c the platform signal made for it, a() cancels both.
package i0;

import android.os.CancellationSignal;

public final class b_2 {
    public boolean a;
    public CancellationSignal c;

    public void a() {
        CancellationSignal signal;
        synchronized (this) {
            if (a) {
                return;
            }
            a = true;
            signal = c;
        }
        if (signal != null) {
            signal.cancel();
        }
    }
}
