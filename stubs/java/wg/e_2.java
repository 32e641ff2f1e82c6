// Stand-in: kotlin.ranges.IntRange under the shrunk name wg.e_2 (f start, e endInclusive, d EMPTY).
package wg;

public final class e_2 extends c_2 {
    public static final e_2 d = new e_2(1, 0);

    public e_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public Integer f() {
        return a;
    }

    public Integer e() {
        return b;
    }

    @Override
    public boolean isEmpty() {
        return a > b;
    }

    @Override
    public String toString() {
        return a + ".." + b;
    }
}
