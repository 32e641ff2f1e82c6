package com.prireto.jaguar.api.cvp;

import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;

import io.reactivex.functions.Function;

/**
 * A capture-free mapping lambda; 16 (the only one its callers build): a registration number click
 * asks to edit the registration number.
 */
public final class CvpFunction implements Function {
    public final int caseIndex;

    public CvpFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object apply(Object o) {
        return SolleTorPresenter.SettingsAction.EDIT_REGISTRATION_NUMBER;
    }
}
