// Stand-in: kotlin.jvm.internal.Lambda under the renamed name jvm.Lambda.
package jvm;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
