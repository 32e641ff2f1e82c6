/*
 * A one-argument function whose s ignores its input and returns Boolean.TRUE; INSTANCE is one
 * shared instance.
 */
package app.sequence;

import qg.l_2;

import rg.k_2;

public final class AlwaysTrueFunction extends k_2 implements l_2 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    public AlwaysTrueFunction() {
        super(1);
    }

    @Override // qg.l_2
    public final Object s(Object obj) {
        return Boolean.TRUE;
    }
}
