package stream;

/**
 * Latest-value stream: update(value) emits to every subscriber, and a new subscriber first gets the
 * last value.
 */
public class ValueStream<T> extends relay.ValueRelay<T> {
    public void update(T value) {
        accept(value);
    }
}
