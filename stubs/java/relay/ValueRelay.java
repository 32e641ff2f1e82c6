// Stand-in: RxRelay's com.jakewharton.rxrelay2.BehaviorRelay under the name relay.ValueRelay; an
// Observable (shrunk members through io.reactivex.i) that hands every call on to a real BehaviorRelay.
package relay;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.i;
import io.reactivex.m_2;

public class ValueRelay<T> extends i<T> implements Consumer<T> {
    private final BehaviorRelay<T> relay = BehaviorRelay.create();

    @Override
    public void I(m_2<? super T> observer) {
        relay.subscribe(observer);
    }

    @Override
    public void accept(T value) {
        relay.accept(value);
    }

    public void emit(T value) {
        relay.accept(value);
    }

    public void onNext(T value) {
        relay.accept(value);
    }

    public void g(T value) {
        relay.accept(value);
    }

    public T getValue() {
        return relay.getValue();
    }

    /** The latest value (or the next one, if none yet), as a Single. */
    public Single<T> observeLatest() {
        return relay.firstOrError();
    }
}
