/*
 * Returns a new PlatformService built with no arguments. It ignores the receiver and the
 * parameters, so it depends on nothing in the scope.
 */
package com.prireto.cloudfeedback.data.di;

import qg.p_2;

import rg.k_2;

import app.tasks.PlatformService;

public final class ServiceFactory extends k_2 implements p_2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object z(Object receiver, Object parameters) {
        return new PlatformService();
    }
}
