// Stand-in: RxJava's Observable.hide() as the static helper account.requests.RequestsHelper that the
// code calls with the subject twice (receiver and argument); hands on to observable.h0_2 (hide).
package account.requests;

import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.h0_2;

public final class RequestsHelper {
    private RequestsHelper() {
    }

    public static <T> h0_2<T> combineLatest(ObservableSource<T> subject, ObservableSource<T> source) {
        return new h0_2<>(source);
    }
}
