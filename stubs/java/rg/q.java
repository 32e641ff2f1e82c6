// Stand-in: kotlin.jvm.internal.PropertyReference1Impl under its shrunk name rg.q: a reference to
// a property of owner; a subclass gives get(receiver). It is also a function of the receiver.
package rg;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;

public abstract class q extends PropertyReference1 implements xg.l_2, functions.Function1 {
    public q(Class<?> owner, String name, String signature) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, 0);
    }

    @Override
    public Object s(Object receiver) {
        return get(receiver);
    }
}
