// Stand-in: RxJava's Observable.hide() as the static helper account.requests.SubjectStreams that the
// code calls with the subject twice (receiver and argument); hands on to observable.h0_2 (hide).
package account.requests;

import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.h0_2;

public final class SubjectStreams {
    private SubjectStreams() {
    }

    public static <T> h0_2<T> of(ObservableSource<T> subject, ObservableSource<T> source) {
        return new h0_2<>(source);
    }

    public static <T> h0_2<T> observe(ObservableSource<T> subject, ObservableSource<T> source) {
        return new h0_2<>(source);
    }

    public static <T> h0_2<T> asObservable(ObservableSource<T> subject, ObservableSource<T> source) {
        return new h0_2<>(source);
    }
}
