// Stand-in: kotlin.jvm.functions.Function1 under its shrunk name qg.l_2 (s is invoke); an
// implementation is a real Function1 as well.
package qg;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R s(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return s(p1);
    }
}
