// Stand-in: rxutil.FlowUtils, a renamed name of RxBinding's main-thread check (f hands on to d0.b_2.f).
package rxutil;

import io.reactivex.Observer;

public final class FlowUtils {
    private FlowUtils() {
    }

    /** True on the main thread; otherwise the observer gets an IllegalStateException. */
    public static boolean f(Observer<?> observer) {
        return d0.b_2.f(observer);
    }
}
