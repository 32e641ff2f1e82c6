// Stand-in: kotlin.jvm.functions.Function0 under the renamed name functions.Function0; an
// implementation gives either invoke or its shrunk name f.
package functions;

public interface Function0<R> extends qg.a_2<R> {
    @Override
    default R f() {
        return invoke();
    }
}
