// Stand-in: kotlin.jvm.internal.Ref.ObjectRef under its shrunk name rg.t (a is element): a
// variable that lambdas share.
package rg;

import java.io.Serializable;

public final class t<T> implements Serializable {
    public T a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
