/*
 * Returns a fresh DefaultSchedulerProvider on each call. It ignores the receiver and the
 * parameters, so it needs nothing from the scope.
 */
package com.prireto.cloudfeedback.data.di;

import qg.p_2;

import rg.k_2;

import app.scheduler.DefaultSchedulerProvider;

public final class FeedbackStoreFactory extends k_2 implements p_2 {
    public static final FeedbackStoreFactory INSTANCE = new FeedbackStoreFactory();

    public FeedbackStoreFactory() {
        super(2);
    }

    @Override
    public final Object z(Object receiver, Object parameters) {
        return new DefaultSchedulerProvider();
    }
}
