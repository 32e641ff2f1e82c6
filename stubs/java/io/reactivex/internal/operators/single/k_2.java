// Stand-in: RxJava 2's SingleFlatMapCompletable (flatMapCompletable) under its shrunk name single.k_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class k_2<T> extends HandOnCompletable {
    public k_2(SingleSource<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        super(Single.wrap(source).flatMapCompletable(mapper));
    }
}
