// Stand-in: rx.FlowUtils, a renamed name of RxBinding's main-thread check (hands on to d0.b_2.f).
package rx;

import io.reactivex.Observer;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static boolean checkMainThread(Observer<?> observer) {
        return d0.b_2.f(observer);
    }
}
