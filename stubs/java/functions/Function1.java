// Stand-in: kotlin.jvm.functions.Function1 under the renamed name functions.Function1; an
// implementation gives either invoke or its shrunk name s.
package functions;

public interface Function1<P1, R> extends qg.l_2<P1, R> {
    @Override
    default R s(P1 p1) {
        return invoke(p1);
    }
}
