/*
 * Creates a new TokenStore from the Android Context and the Moshi instance in the Koin scope. Both
 * must be resolvable there when this runs, or the lookup fails.
 */
package com.prireto.cloudfeedback.data.di;

import android.content.Context;

import auth.TokenStore;

import qg.p_2;

import rg.k_2;

import rg.u_2;

import com.squareup.moshi.Moshi;

import org.koin.core.scope.Scope;

public final class ContextStoreFactory extends k_2 implements p_2 {
    public static final ContextStoreFactory INSTANCE = new ContextStoreFactory();

    public ContextStoreFactory() {
        super(2);
    }

    @Override
    public final Object z(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new TokenStore((Context) scope.get(u_2.a(Context.class), null, null),
                (Moshi) scope.get(u_2.a(Moshi.class), null, null));
    }
}
