package attachment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A type intended to represent the result of a function which may or may not return a meaningful value.
 *
 */
public abstract class Result<R> {

    /**
     * Used to indicate the success of a function
     *
     * @property value the (type-parameterized) value if present
     */
    public static final class Success<T> extends Result<T> {
        /**
         * value may be null: equals treats two null values as equal and hashCode maps null to 0.
         */
        public final T value;

        public Success(T value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Result.Success<?>)) {
                return false;
            }

            Result.Success<?> otherSuccess = (Result.Success<?>) other;
            return Intrinsics.areEqual(value, otherSuccess.value);
        }

        @Override
        public int hashCode() {
            return (value == null) ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "Success(value=" + value + ")";
        }
    }

    public static final class Empty extends Result {
        /**
         * Empty holds no state and keeps identity equality, so only this shared instance equals
         * itself; reuse it rather than constructing another.
         */
        public static final Empty INSTANCE = new Empty();
    }
}
