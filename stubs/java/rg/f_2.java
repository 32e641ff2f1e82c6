// Stand-in: kotlin.jvm.internal.FunctionBase under its shrunk name rg.f_2 (q is getArity).
package rg;

import kotlin.jvm.internal.FunctionBase;

public interface f_2<R> extends FunctionBase<R> {
    int q();

    @Override
    default int getArity() {
        return q();
    }
}
