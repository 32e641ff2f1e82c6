// Stand-in: RxRelay's com.jakewharton.rxrelay2.PublishRelay under the name relay.EventRelay; an
// Observable (shrunk members through io.reactivex.i) that hands every call on to a real PublishRelay.
package relay;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.functions.Consumer;
import io.reactivex.i;
import io.reactivex.m_2;

public class EventRelay<T> extends i<T> implements Consumer<T> {
    private final PublishRelay<T> relay = PublishRelay.create();

    @Override
    public void I(m_2<? super T> observer) {
        relay.subscribe(observer);
    }

    @Override
    public void accept(T value) {
        relay.accept(value);
    }
}
