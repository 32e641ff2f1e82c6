// Stand-in: kotlin.jvm.functions.Function3 under its shrunk name qg.q (r is invoke); an
// implementation is a real Function3 as well.
package qg;

public interface q<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R r(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return r(p1, p2, p3);
    }
}
