package app.ui;

/**
 * The outcome of a step that may be refused: a Success carrying its value, or a Failure carrying
 * the error. A failure has no value.
 */
public abstract class ResultWrapper<T> {

    private ResultWrapper() {
    }

    public abstract T getValue();

    public static final class Success<T> extends ResultWrapper<T> {
        public final T value;

        public Success(T value) {
            this.value = value;
        }

        @Override
        public T getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return "Success(value=" + this.value + ")";
        }
    }

    public static final class Failure<T> extends ResultWrapper<T> {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }

        @Override
        public T getValue() {
            return null;
        }

        @Override
        public String toString() {
            return "Failure(error=" + this.error + ")";
        }
    }
}
