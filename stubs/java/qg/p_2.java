// Stand-in: kotlin.jvm.functions.Function2 under its shrunk name qg.p_2 (z is invoke); an
// implementation is a real Function2 as well.
package qg;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R z(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return z(p1, p2);
    }
}
