/*
 * A feature state enum whose isOff also treats SUCCESS and FAIL as off, with a mutable payload
 * stored on each constant.
 */
package com.prireto.jaguar.feature.main.remotefunction;

public enum RemoteFunctionPresenter$FeatureState {
    NONE, OFF, PREPARING, REQUESTING, ACCEPTED, DELIVERED, DELAYED,
    LONG_DELAYED, SUCCESS, FAIL;

    public Object getPayload() {
        return payload;
    }

    public boolean isOff() {
        switch (this) {
            case NONE:
            case OFF:
            case SUCCESS:
            case FAIL:
                return true;
        }
        return false;
    }

    /**
     * Shared by every use of the constant.
     */
    private Object payload;

    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
