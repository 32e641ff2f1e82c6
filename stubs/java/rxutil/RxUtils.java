// Stand-in: RxJava's Observable.hide() as the static helper rxutil.RxUtils that the code calls with
// the subject twice (receiver and argument); hands on to observable.h0_2 (hide).
package rxutil;

import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.h0_2;

public final class RxUtils {
    private RxUtils() {
    }

    public static <T> h0_2<T> asObservable(ObservableSource<T> subject, ObservableSource<T> source) {
        return new h0_2<>(source);
    }
}
