// Stand-in: kotlin.ranges.ClosedFloatingPointRange under the shrunk name wg.a_2 (getStart, d the
// end, a the ordering test, isEmpty), as the range coercion code asks it.
package wg;

public interface a_2<T extends Comparable<? super T>> {
    boolean a();

    T getStart();

    T d();

    boolean isEmpty();
}
