package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;

import k3.b_2;

@Keep
public class JourneyPrivacyBody extends TokenBody {
    private static final String PRIVACY_OFF = "privacySwitch_off";
    private static final String PRIVACY_ON = "privacySwitch_on";
    @b_2("serviceCommand")
    private final String serviceCommand;

    /**
     * The overload is chosen by the action's static type, and the action's contents are never
     * read. A cabin air cleaning action sends privacy off.
     */
    public JourneyPrivacyBody(String token, ServiceAction.ServiceActionCabinAirCleaning action) {
        super(token);
        this.serviceCommand = PRIVACY_OFF;
    }

    /**
     * A charge profile action sends privacy on.
     */
    public JourneyPrivacyBody(String token, ServiceAction.ServiceActionChargeProfile action) {
        super(token);
        this.serviceCommand = PRIVACY_ON;
    }
}
