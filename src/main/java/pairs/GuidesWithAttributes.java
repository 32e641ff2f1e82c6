package pairs;

import java.util.Objects;

/**
 * Two values carried together down a stream: first and second, in the order they were given.
 */
public final class GuidesWithAttributes<A, B> {
    public final A first;
    public final B second;

    public GuidesWithAttributes(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidesWithAttributes)) {
            return false;
        }
        GuidesWithAttributes<?, ?> pair = (GuidesWithAttributes<?, ?>) other;
        return Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.first, this.second);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
