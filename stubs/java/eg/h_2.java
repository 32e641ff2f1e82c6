// Stand-in: kotlin.Result under the shrunk name eg.h_2: a value is either the result itself or a
// failure (a_2, field a the exception); h_2.a gives the exception of a failure, else null.
package eg;

import java.io.Serializable;

public final class h_2 {
    private h_2() {
    }

    /** exceptionOrNull, for this failure class and for Kotlin's own */
    public static Throwable a(Object result) {
        if (result instanceof a_2) {
            return ((a_2) result).a;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    public static final class a_2<T> implements Serializable {
        public final Throwable a;

        public a_2(Throwable exception) {
            rg.i.e(exception, "exception");
            this.a = exception;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && a.equals(((a_2<?>) other).a);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + a + ")";
        }
    }
}
