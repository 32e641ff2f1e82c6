package app.status;

/**
 * A status value handed on as it is; readers show its text.
 */
public final class StatusHolder<T> {
    public final T value;

    public StatusHolder(T value) {
        this.value = value;
    }
}
