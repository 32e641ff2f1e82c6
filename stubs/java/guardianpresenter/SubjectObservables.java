// Stand-in: RxJava's Observable.hide() as the static helper guardianpresenter.SubjectObservables
// that the code calls with the subject twice (receiver and argument); hands on to observable.h0_2.
package guardianpresenter;

import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.h0_2;

public final class SubjectObservables {
    private SubjectObservables() {
    }

    public static <T> h0_2<T> subjectObservable(ObservableSource<T> subject, ObservableSource<T> source) {
        return new h0_2<>(source);
    }
}
