package lists;

/**
 * Hands on a list as the items to emit one by one, for flatMapIterable.
 */
public final class IterableMapper implements io.reactivex.functions.Function<Object, Iterable<Object>> {
    public final int kind;

    public IterableMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Iterable<Object> apply(Object list) {
        return (Iterable<Object>) list;
    }
}
