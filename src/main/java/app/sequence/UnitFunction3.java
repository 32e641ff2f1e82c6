package app.sequence;

import kotlin.Unit;

import qg.q;

import rg.k_2;

/**
 * Takes three arguments, ignores all of them, and always returns Unit.INSTANCE.
 */
public final class UnitFunction3 extends k_2 implements q {
    public static final UnitFunction3 INSTANCE = new UnitFunction3();

    public UnitFunction3() {
        super(3);
    }

    @Override // qg.q
    public final Object r(Object offset, Object limit, Object type) {
        return Unit.INSTANCE;
    }
}
