// Stand-in: kotlin.jvm.internal.Lambda under the renamed name rg.Lambda.
package rg;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
