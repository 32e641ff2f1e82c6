// Stand-in: kotlin.ranges.IntProgression under the shrunk name wg.c_2 (a first, b last, c step);
// as in Kotlin, last is moved onto the last value the step reaches.
package wg;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class c_2 implements Iterable<Integer> {
    public final int a;
    public final int b;
    public final int c;

    public c_2(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.a = start;
        this.b = lastElement(start, endInclusive, step);
        this.c = step;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        return start <= end ? end : end + differenceModulo(start, end, -step);
    }

    private static int differenceModulo(int a, int b, int c) {
        return Math.floorMod(Math.floorMod(a, c) - Math.floorMod(b, c), c);
    }

    public boolean isEmpty() {
        return c > 0 ? a > b : a < b;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int next = a;
            private boolean hasNext = !isEmpty();

            @Override
            public boolean hasNext() {
                return hasNext;
            }

            @Override
            public Integer next() {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                int value = next;
                if (value == b) {
                    hasNext = false;
                } else {
                    next += c;
                }
                return value;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c_2) || other.getClass() != getClass()) {
            return false;
        }
        c_2 progression = (c_2) other;
        return isEmpty() && progression.isEmpty() || a == progression.a && b == progression.b && c == progression.c;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * a + b) + c;
    }

    @Override
    public String toString() {
        return c > 0 ? a + ".." + b + " step " + c : a + " downTo " + b + " step " + -c;
    }
}
