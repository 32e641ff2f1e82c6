// Stand-in: kotlin.jvm.functions.Function0 under its shrunk name qg.a_2 (f is invoke); an
// implementation is a real Function0 as well.
package qg;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R f();

    @Override
    default R invoke() {
        return f();
    }
}
