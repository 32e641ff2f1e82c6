/*
 * Holds two final values, compares them with null-safe Objects.equals, and prints them separated
 * by a space.
 */
package app.util.pair;

import androidx.activity.e_2;

import java.util.Objects;

public final class Pair2<F, S> {

    public final F first;

    public final S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Pair2<?, ?>)) {
            return false;
        }

        Pair2<?, ?> p = (Pair2<?, ?>) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public final int hashCode() {
        // XOR ignores order, so (a, b) and (b, a) hash alike, and a pair of two equal values
        // hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        return e_2.b("Pair{").append(first).append(" ").append(second).append("}").toString();
    }
}
