package com.prireto.jaguar.api.journey;

import app.ev.notification.SyteNoViewModelImpl;
import app.syteno.DefaultServiceSubscription;

import io.reactivex.functions.Consumer;

/**
 * Grouped error Consumer; the case number picks the body. Case 11: fetching the EV notification
 * settings failed, so the error is logged and the settings state becomes DefaultServiceSubscription,
 * the state the notification settings screen shows as its load-failure panel.
 */
public final class ResultFunction implements Consumer<Throwable> {
    public final int kind;
    public final Object target;

    public ResultFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Throwable error) {
        switch (kind) {
            case 11: {
                jl.a_2.a.e(error);
                ((SyteNoViewModelImpl) target).settingState.accept(DefaultServiceSubscription.INSTANCE);
                return;
            }
            default:
                throw new IllegalStateException("ResultFunction kind " + kind);
        }
    }
}
