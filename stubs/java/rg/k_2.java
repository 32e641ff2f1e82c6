// Stand-in: kotlin.jvm.internal.Lambda under its shrunk name rg.k_2; the base of the lambdas that
// implement the qg function interfaces.
package rg;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
