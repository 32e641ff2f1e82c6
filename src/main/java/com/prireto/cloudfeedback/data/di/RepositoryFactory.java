/*
 * Wraps the scope's SchedulerProvider in a new SchedulersHolder. The provider must already be
 * resolvable in the Koin scope, and the parameters argument is ignored.
 */
package com.prireto.cloudfeedback.data.di;

import qg.p_2;

import rg.k_2;

import rg.u_2;

import app.scheduler.SchedulerProvider;

import app.tasks.SchedulersHolder;

import org.koin.core.scope.Scope;

public final class RepositoryFactory extends k_2 implements p_2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public final Object z(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new SchedulersHolder((SchedulerProvider) scope.get(u_2.a(SchedulerProvider.class), null, null));
    }
}
