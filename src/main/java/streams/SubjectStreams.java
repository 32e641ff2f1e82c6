package streams;

import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.h0_2;

/**
 * Hands a subject out as a plain observable, so callers can subscribe to it but not push values
 * into it. The second argument is the same subject, named for the null check of the caller.
 */
public final class SubjectStreams {

    private SubjectStreams() {
    }

    public static <T> h0_2<T> toObservable(ObservableSource<T> subject, Object owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "<this>");
        return new h0_2<>(subject);
    }
}
