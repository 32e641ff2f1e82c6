package app.relay;

import com.jakewharton.rxrelay2.ReplayRelay;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

/**
 * A relay that never terminates and replays every value it was given to each new subscriber, then
 * passes on the values that follow. The buffer is unbounded.
 */
public final class DataRelay<T> extends Observable<T> implements Consumer<T> {
    public final Buffer<T> buffer;
    private final ReplayRelay<T> relay = ReplayRelay.create();

    public DataRelay(Buffer<T> buffer) {
        this.buffer = buffer;
    }

    @Override
    public void accept(T value) {
        relay.accept(value);
    }

    /** Pushes value to the subscribers, as accept does. */
    public void g(T value) {
        accept(value);
    }

    public boolean hasObservers() {
        return relay.hasObservers();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        relay.subscribe(observer);
    }

    /** The unbounded replay buffer setting of a DataRelay. */
    public static final class Buffer<T> {
        public Buffer() {
        }
    }
}
