/*
 * Produces the Moshi instance by delegating to DataModule.provideMoshi. It ignores both arguments
 * and needs nothing from the scope.
 */
package com.prireto.cloudfeedback.data.di;

import qg.p_2;

import rg.k_2;

public final class MoshiFactory extends k_2 implements p_2 {
    public static final MoshiFactory INSTANCE = new MoshiFactory();

    public MoshiFactory() {
        super(2);
    }

    @Override
    public final Object z(Object receiver, Object parameters) {
        return DataModule.INSTANCE.provideMoshi();
    }
}
