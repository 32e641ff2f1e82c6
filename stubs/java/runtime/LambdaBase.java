// Stand-in: kotlin.jvm.internal.Lambda under the renamed name runtime.LambdaBase.
package runtime;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
