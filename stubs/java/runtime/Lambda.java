// Stand-in: kotlin.jvm.internal.Lambda under the renamed name runtime.Lambda.
package runtime;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
